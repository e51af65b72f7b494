/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.common.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: named members holding plain Java values (strings, numbers, booleans, lists, maps)
 */
public class JsonObject {
    private final Map<String, Object> members = new LinkedHashMap<String, Object>();

    /**
     * Adds a member, replacing any member of the same name
     */
    public void addMember(String name, Object value) {
        members.put(name, value);
    }

    public boolean hasMember(String name) {
        return members.containsKey(name);
    }

    public Object getMember(String name) {
        return members.get(name);
    }
}
