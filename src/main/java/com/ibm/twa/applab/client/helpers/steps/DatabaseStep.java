/*
 * Turns a connection description and a command description into a "database" step. The constructor
 * is private, so createDatabaseStep is the way in. It checks the runtime subtype of each argument,
 * copies the fields that subtype offers into locals that start as empty strings, and hands them
 * all to the constructor. The constructor then flattens the SQL list and the parameter map into
 * plain property values. The paired flags PredefinedDatabase/CustomDatabase and
 * StoredProcedureRadioButton/SQLRadioButton are each written from one boolean and its negation.
 */
package com.ibm.twa.applab.client.helpers.steps;

import com.ibm.twa.applab.client.helpers.Step;
import com.ibm.twa.applab.client.helpers.steps.dbutils.DBCommand;
import com.ibm.twa.applab.client.helpers.steps.dbutils.DBConnectionParams;
import com.ibm.twa.applab.client.helpers.steps.dbutils.DBCustomConnection;
import com.ibm.twa.applab.client.helpers.steps.dbutils.DBPredefinedConnectionParams;
import com.ibm.twa.applab.client.helpers.steps.dbutils.DBSqlCommands;
import com.ibm.twa.applab.client.helpers.steps.dbutils.DBStoredProcedure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseStep extends Step {
  public static final String COPYRIGHT = "(C) Copyright IBM Corp. 2014"; //$NON-NLS-1$

  private DatabaseStep(String agent, String dbms, boolean predefinedDatabase, String DBname, String Server,
      String Port, String Jdbc_driver, String Jdbc_connection, String Jdbc_jarpath, String RemoteUser,
      String RemotePassword, String type, String procedureName, List<String> SQLStatements,
      Map<String, String> procedureParameters, boolean StoredProcedureFlag) {
    super();
    super.setType("database"); //$NON-NLS-1$
    super.setTarget(agent);
    super.setUser(""); //$NON-NLS-1$
    super.getProperties().addMember("dbms", dbms); //$NON-NLS-1$
    super.getProperties().addMember("PredefinedDatabase", predefinedDatabase); //$NON-NLS-1$
    super.getProperties().addMember("CustomDatabase", !predefinedDatabase); //$NON-NLS-1$
    super.getProperties().addMember("DBname", DBname); //$NON-NLS-1$
    super.getProperties().addMember("Server", Server); //$NON-NLS-1$
    super.getProperties().addMember("Port", Port); //$NON-NLS-1$
    super.getProperties().addMember("Jdbc_driver", Jdbc_driver); //$NON-NLS-1$
    super.getProperties().addMember("Jdbc_connection", Jdbc_connection); //$NON-NLS-1$
    super.getProperties().addMember("Jdbc_jarpath", Jdbc_jarpath); //$NON-NLS-1$
    super.getProperties().addMember("RemoteUser", RemoteUser); //$NON-NLS-1$
    super.getProperties().addMember("RemotePassword", RemotePassword); //$NON-NLS-1$
    super.getProperties().addMember("type", type); //$NON-NLS-1$
    super.getProperties().addMember("ProcedureName", procedureName); //$NON-NLS-1$
    super.getProperties().addMember("SQLStatements", listToString(SQLStatements)); //$NON-NLS-1$
    super.getProperties().addMember("ProcedureParameters", mapToArray(procedureParameters)); //$NON-NLS-1$
    super.getProperties().addMember("StoredProcedureRadioButton", StoredProcedureFlag); //$NON-NLS-1$
    super.getProperties().addMember("SQLRadioButton", !StoredProcedureFlag); //$NON-NLS-1$
    
  }
  
  /**
   * Joins statements with a blank line after each. For example, ["SELECT 1", "SELECT 2"] becomes
   * "SELECT 1\n\nSELECT 2\n\n", and an empty list gives "". A null list throws
   * NullPointerException at the loop.
   */
  private String listToString(List<String> list) {
        StringBuffer buf = new StringBuffer();
        for(String string : list) {
            buf.append( string + "\n\n");
        }
        return buf.toString();
    }
  
  /**
   * Turns each map entry into a two-element [key, value] list, looking the value up again with
   * get. The order follows the map's key iteration, so a HashMap gives no fixed order.
   */
  private List<List<String>> mapToArray(Map<String, String> params) {
    List<List<String>> retValue = new ArrayList<List<String>>();
    for(String key : params.keySet()) {
        ArrayList<String> elem = new ArrayList<String>(2);
        elem.add(key);
        elem.add(params.get(key));
        retValue.add(elem);
    }
    return retValue;
  }

  public static DatabaseStep createDatabaseStep(String agent, DBConnectionParams params, DBCommand commands) {
    String dbms = "";
    boolean predefinedDatabase = false;
    String DBname = "";
    String Server = "";
    String Port = "";
    String Jdbc_driver = "";
    String Jdbc_connection = "";
    String Jdbc_jarpath = "";
    String RemoteUser = "";
    String RemotePassword = "";
    String type = "";
    String procedureName = "";
    List<String> SQLStatements = null;
    Map<String, String> procedureParameters = null;
    boolean StoredProcedureFlag = false;

    // These three values come from the base parameter type, so they are set for either connection
    // kind.
    RemoteUser = params.getRemoteUser();
    RemotePassword = params.getRemotePassword();
    Jdbc_jarpath = params.getJdbcJarpath();
    
    // A predefined connection supplies host, port and database name and leaves the JDBC driver and
    // connection string blank; the int port becomes text, so 50000 becomes "50000". A custom
    // connection does the reverse: dbms is fixed to "custom" and DBname stays "". Any other
    // subtype leaves all of these empty and predefinedDatabase false.
    if (params instanceof DBPredefinedConnectionParams) {
      DBPredefinedConnectionParams p = (DBPredefinedConnectionParams) params;
      dbms = p.getName();
      Server = p.getDatabaseHostName();
      Port = String.valueOf(p.getDatabasePortNumber());
      DBname = p.getDatabaseName();
      Jdbc_driver =  "";
      Jdbc_connection = "";
      predefinedDatabase = true;
    } else if (params instanceof DBCustomConnection) {
      DBCustomConnection p = (DBCustomConnection) params;
      dbms = "custom";
      Server = "";
      Port = "";
      Jdbc_driver = p.getJdbcDriver();
      Jdbc_connection = p.getJdbcConnectionString();
      predefinedDatabase = false;
    }
    
    // SQL commands get an empty parameter map and no procedure name, and a stored procedure gets
    // an empty statement list. Either way both collections end up non-null, which listToString and
    // mapToArray need. A commands object of neither type leaves them null, and the constructor's
    // conversion throws.
    if (commands instanceof DBSqlCommands) {
      SQLStatements = ((DBSqlCommands) commands).getSqlCommands();
      procedureName = "";
      procedureParameters = new HashMap<String,String>();
      StoredProcedureFlag = false;
      type = "sql";
    } else if(commands instanceof DBStoredProcedure) {
      StoredProcedureFlag = true;
      SQLStatements = new ArrayList<String>();
      procedureName = ((DBStoredProcedure) commands).getProcedureName();
      procedureParameters = ((DBStoredProcedure) commands).getParameters();
      type = "storedProcedure";
    }
    
    return new DatabaseStep(agent, dbms, predefinedDatabase, DBname, Server,
        Port, Jdbc_driver, Jdbc_connection, Jdbc_jarpath, RemoteUser,
        RemotePassword, type, procedureName, SQLStatements,
        procedureParameters, StoredProcedureFlag);
  }

}
