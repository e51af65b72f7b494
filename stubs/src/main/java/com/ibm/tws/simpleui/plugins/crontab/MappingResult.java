/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.plugins.crontab;

import com.ibm.tws.simpleui.bus.Task;
import com.ibm.tws.simpleui.plugins.crontab.parser.model.Status;

/**
 * What mapping one crontab rule gave: its status and, unless the status is an error, its task
 */
public class MappingResult {
    private final Status status;
    private final Task task;

    public MappingResult(Status status, Task task) {
        this.status = status;
        this.task = task;
    }

    public Status getStatus() {
        return status;
    }

    public Task getTask() {
        return task;
    }
}
