/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.bus;

import com.ibm.tws.simpleui.common.json.JsonObject;

/**
 * One step of a task: its type, the agent it runs on, and its type's own properties
 */
public class Action {
    private String type;
    private String target;
    private String user;
    private int sequenceNumber;
    /** Milliseconds after midnight */
    private long startTime;
    private final JsonObject properties = new JsonObject();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public JsonObject getProperties() {
        return properties;
    }
}
