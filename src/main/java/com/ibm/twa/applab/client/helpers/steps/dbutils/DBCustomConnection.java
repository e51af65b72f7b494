package com.ibm.twa.applab.client.helpers.steps.dbutils;

/**
 * Connection parameters for a database reached through its own JDBC driver and connection string
 *
 */
public class DBCustomConnection extends DBConnectionParams {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  String jdbcDriver;
  String jdbcConnectionString;

  public String getJdbcDriver() {
    return jdbcDriver;
  }

  public void setJdbcDriver(String jdbcDriver) {
    this.jdbcDriver = jdbcDriver;
  }

  public String getJdbcConnectionString() {
    return jdbcConnectionString;
  }

  public void setJdbcConnectionString(String jdbcConnectionString) {
    this.jdbcConnectionString = jdbcConnectionString;
  }
}
