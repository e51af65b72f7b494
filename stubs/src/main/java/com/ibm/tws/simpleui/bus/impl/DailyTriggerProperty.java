/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.bus.impl;

/**
 * Runs a task every frequency days from the start date to the end date (ISO 8601, each optional)
 */
public class DailyTriggerProperty {
    /** Daily schedule that counts every day, weekends included */
    public static final String EVERY_DAY = "everyDay";

    private String startDate;
    private String endDate;
    private int frequency;
    private String dailySchedule;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getDailySchedule() {
        return dailySchedule;
    }

    public void setDailySchedule(String dailySchedule) {
        this.dailySchedule = dailySchedule;
    }
}
