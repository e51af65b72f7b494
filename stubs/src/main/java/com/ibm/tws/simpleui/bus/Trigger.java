/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.bus;

import com.ibm.tws.simpleui.bus.impl.DailyTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.FileCreateTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.FileDeleteTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.FileModifiedTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.OneTimeTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.WeeklyTriggerProperty;

/**
 * What starts a task: its type, e.g. "DailyTrigger", and the properties of that type
 */
public class Trigger {
    private String triggerType;
    private OneTimeTriggerProperty oneTimeProperty;
    private DailyTriggerProperty dailyProperty;
    private WeeklyTriggerProperty weeklyProperty;
    private FileCreateTriggerProperty fileCreatedProperties;
    private FileModifiedTriggerProperty fileModifiedProperties;
    private FileDeleteTriggerProperty fileDeletedProperties;

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    public OneTimeTriggerProperty getOneTimeProperty() {
        return oneTimeProperty;
    }

    public void setOneTimeProperty(OneTimeTriggerProperty oneTimeProperty) {
        this.oneTimeProperty = oneTimeProperty;
    }

    public DailyTriggerProperty getDailyProperty() {
        return dailyProperty;
    }

    public void setDailyProperty(DailyTriggerProperty dailyProperty) {
        this.dailyProperty = dailyProperty;
    }

    public WeeklyTriggerProperty getWeeklyProperty() {
        return weeklyProperty;
    }

    public void setWeeklyProperty(WeeklyTriggerProperty weeklyProperty) {
        this.weeklyProperty = weeklyProperty;
    }

    public FileCreateTriggerProperty getFileCreatedProperties() {
        return fileCreatedProperties;
    }

    public void setFileCreatedProperties(FileCreateTriggerProperty fileCreatedProperties) {
        this.fileCreatedProperties = fileCreatedProperties;
    }

    public FileModifiedTriggerProperty getFileModifiedProperties() {
        return fileModifiedProperties;
    }

    public void setFileModifiedProperties(FileModifiedTriggerProperty fileModifiedProperties) {
        this.fileModifiedProperties = fileModifiedProperties;
    }

    public FileDeleteTriggerProperty getFileDeletedProperties() {
        return fileDeletedProperties;
    }

    public void setFileDeletedProperties(FileDeleteTriggerProperty fileDeletedProperties) {
        this.fileDeletedProperties = fileDeletedProperties;
    }
}
