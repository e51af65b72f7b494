/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.plugins.crontab.parser.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One crontab line: five schedule fields, the user and the command
 */
public class CronRule {
    /** Indexes of the schedule fields */
    public static final int MINUTE = 0;
    public static final int HOUR = 1;
    public static final int DAY_OF_MONTH = 2;
    public static final int MONTH = 3;
    public static final int DAY_OF_WEEK = 4;
    public static final String[] FIELD_NAMES = { "minute", "hour", "day of month", "month", "day of week" };

    private final String[] fields;
    private final List<List<Integer>> values = new ArrayList<List<Integer>>();
    private final String user;
    private final String command;
    private final Status status = new Status();

    /**
     * @param fields the five schedule fields as written
     * @param values for each field, the values it stands for in ascending order (null where the field
     *            is not valid)
     */
    public CronRule(String[] fields, List<List<Integer>> values, String user, String command) {
        this.fields = fields;
        this.values.addAll(values);
        this.user = user;
        this.command = command;
    }

    public String getField(int index) {
        return fields[index];
    }

    public List<Integer> getValues(int index) {
        return values.get(index);
    }

    public String getUser() {
        return user;
    }

    public String getCommand() {
        return command;
    }

    public Status getStatus() {
        return status;
    }
}
