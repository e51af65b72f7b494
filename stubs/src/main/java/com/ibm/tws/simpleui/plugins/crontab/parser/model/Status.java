/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.plugins.crontab.parser.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of reading or mapping a crontab rule: fine, a warning or an error, with its messages
 */
public class Status {
    private boolean error;
    private boolean warning;
    private final List<String> messages = new ArrayList<String>();

    public boolean isError() {
        return error;
    }

    public boolean isWarning() {
        return warning;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void addError(String message) {
        error = true;
        messages.add(message);
    }

    public void addWarning(String message) {
        warning = true;
        messages.add(message);
    }
}
