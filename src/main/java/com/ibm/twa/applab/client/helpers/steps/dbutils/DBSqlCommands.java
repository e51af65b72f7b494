package com.ibm.twa.applab.client.helpers.steps.dbutils;

import java.util.List;

/**
 * A DBCommand that runs a list of SQL commands
 *
 */
public class DBSqlCommands implements DBCommand {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  List<String> sqlCommands;

  public List<String> getSqlCommands() {
    return sqlCommands;
  }

  public void setSqlCommands(List<String> sqlCommands) {
    this.sqlCommands = sqlCommands;
  }
}
