package com.ibm.twa.applab.client.helpers.steps.dbutils;

/**
 * Interface for Db command
 *
 */
public interface DBCommand {
}
