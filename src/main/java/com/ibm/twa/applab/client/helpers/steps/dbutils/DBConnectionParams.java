/*
 * Holds the user, password and JDBC jar path that DBCustomConnection and
 * DBPredefinedConnectionParams inherit. The fields are package-private, so code in this package
 * can set them directly without the setters. Each one is null until it is set.
 */
package com.ibm.twa.applab.client.helpers.steps.dbutils;

/**
 * Connection parameters shared by every kind of database connection
 *
 */
public class DBConnectionParams {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  String remoteUser;
  String remotePassword;
  String jdbcJarpath;

  public String getRemoteUser() {
    return remoteUser;
  }

  public void setRemoteUser(String remoteUser) {
    this.remoteUser = remoteUser;
  }

  public String getRemotePassword() {
    return remotePassword;
  }

  public void setRemotePassword(String remotePassword) {
    this.remotePassword = remotePassword;
  }

  public String getJdbcJarpath() {
    return jdbcJarpath;
  }

  public void setJdbcJarpath(String jdbcJarpath) {
    this.jdbcJarpath = jdbcJarpath;
  }
}
