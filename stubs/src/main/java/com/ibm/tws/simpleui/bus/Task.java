/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A task of the scheduling server: its steps (actions), its triggers and its descriptive state.
 * Dates are ISO 8601 strings.
 */
public class Task {
    private List<Action> actions = new ArrayList<Action>();
    private List<Trigger> triggers = new ArrayList<Trigger>();
    private String id;
    private String name;
    private String description;
    private String owner;
    private String tagLine;
    private String creationDate;
    private String validFrom;
    private String validTo;
    private String taskLibraryId;
    private boolean enhancedTask;
    private List<String> jobstreams;
    private long lastModifiedTimestamp;
    private String lastRunDate;
    private String lastRunResult;
    private String nextRunTime;
    private String objectType;
    private String taskStatus;
    private Map<String, String> variables;
    private String variableTable;

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public List<Trigger> getTriggers() {
        return triggers;
    }

    public void setTriggers(List<Trigger> triggers) {
        this.triggers = triggers;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTagLine() {
        return tagLine;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getTaskLibraryId() {
        return taskLibraryId;
    }

    public void setTaskLibraryId(String taskLibraryId) {
        this.taskLibraryId = taskLibraryId;
    }

    public boolean getEnhancedTask() {
        return enhancedTask;
    }

    public void setEnhancedTask(boolean enhancedTask) {
        this.enhancedTask = enhancedTask;
    }

    public List<String> getJobstreams() {
        return jobstreams;
    }

    public void setJobstreams(List<String> jobstreams) {
        this.jobstreams = jobstreams;
    }

    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    public void setLastModifiedTimestamp(long lastModifiedTimestamp) {
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public String getLastRunDate() {
        return lastRunDate;
    }

    public void setLastRunDate(String lastRunDate) {
        this.lastRunDate = lastRunDate;
    }

    public String getLastRunResult() {
        return lastRunResult;
    }

    public void setLastRunResult(String lastRunResult) {
        this.lastRunResult = lastRunResult;
    }

    public String getNextRunTime() {
        return nextRunTime;
    }

    public void setNextRunTime(String nextRunTime) {
        this.nextRunTime = nextRunTime;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Map<String, String> getVariables() {
        return variables;
    }

    public void setVariables(Map<String, String> variables) {
        this.variables = variables;
    }

    public String getVariableTable() {
        return variableTable;
    }

    public void setVariableTable(String variableTable) {
        this.variableTable = variableTable;
    }
}
