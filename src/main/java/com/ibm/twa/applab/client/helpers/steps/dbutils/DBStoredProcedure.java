/*
 * Carries a stored procedure's name and its parameter map as a DBCommand. StepsTest shows
 * DatabaseStep turning the name into ProcedureName and each map entry into a two-string name/value
 * pair under ProcedureParameters.
 */
package com.ibm.twa.applab.client.helpers.steps.dbutils;

import java.util.Map;

/**
 * A DBCommand that runs a stored procedure with its parameters
 *
 */
public class DBStoredProcedure implements DBCommand {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  String procedureName;
  Map<String,String> parameters;

  public String getProcedureName() {
    return procedureName;
  }

  public void setProcedureName(String procedureName) {
    this.procedureName = procedureName;
  }

  public Map<String,String> getParameters() {
    return parameters;
  }

  public void setParameters(Map<String,String> parameters) {
    this.parameters = parameters;
  }
}
