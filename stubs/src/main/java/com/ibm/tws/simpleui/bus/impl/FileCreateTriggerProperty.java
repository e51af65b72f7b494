/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.bus.impl;

/**
 * Runs a task when the file is created
 */
public class FileCreateTriggerProperty extends FileTriggerProperty {
}
