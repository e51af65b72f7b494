package com.ibm.twa.applab.client.helpers.steps.dbutils;

/**
 * Connection parameters for a database of a predefined type, reached by host name and port
 *
 */
public class DBPredefinedConnectionParams extends DBConnectionParams {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  String databaseName;
  String databaseHostName;
  int databasePortNumber;
  /**
   * The database type, e.g. "db2" or "oracle"
   */
  String name;

  public String getDatabaseName() {
    return databaseName;
  }

  public void setDatabaseName(String databaseName) {
    this.databaseName = databaseName;
  }

  public String getDatabaseHostName() {
    return databaseHostName;
  }

  public void setDatabaseHostName(String databaseHostName) {
    this.databaseHostName = databaseHostName;
  }

  public int getDatabasePortNumber() {
    return databasePortNumber;
  }

  public void setDatabasePortNumber(int databasePortNumber) {
    this.databasePortNumber = databasePortNumber;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
