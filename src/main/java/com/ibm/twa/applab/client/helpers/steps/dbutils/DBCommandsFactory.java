package com.ibm.twa.applab.client.helpers.steps.dbutils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is used to initialize command to use for DB operations
 *
 */

public class DBCommandsFactory{

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";
	
	/**
	 * Use this method to create a DBCommand used to run one command
	 */
	public static DBCommand createSqlCommand(String sqlCommand){
	  
	  DBSqlCommands res = new DBSqlCommands();
	  // The single command is wrapped in a new one-element list, so every DBSqlCommands built here
	  // holds a list of commands.
	  List<String> commands = new ArrayList<String>();
	  commands.add(sqlCommand);
	  res.setSqlCommands(commands);
	  
	  return res;
	  
	}
	
	/**
	 * Use this method to create a DBCommand used to run n commands
	 */
	public static DBCommand createSqlCommand(List<String> sqlCommands){
	  
	  DBSqlCommands res = new DBSqlCommands();
	  // The caller's list is handed to setSqlCommands as is; this method makes no copy.
	  res.setSqlCommands(sqlCommands);
	  
	  return res;
	  
	}
	
	/**
	 * Use this method to create a DBCommand used to run n commands
	 */
	public static DBCommand createSqlCommand(String[] sqlCommands){
	  
	  // Arrays.asList returns a fixed-size list backed by the array, so later changes to the array
	  // show through and adding to the list fails.
	  return createSqlCommand(Arrays.asList(sqlCommands));
	  
	}
	
	/**
	 * Use this method to create a DBCommand used to run a stored procedure and, if paramsMap is provided,
	 * to retrieve results from a query
	 */
	public static DBCommand createStoredProcedureCommand(String procedureName, Map<String,String> paramsMap){
	  
	  DBStoredProcedure res = new DBStoredProcedure();
	  res.setParameters(paramsMap);
	  res.setProcedureName(procedureName);
	  
	  return res;
	}
	
	/**
     * Use this method to create a DBCommand used to run a stored procedure without parameters
     */
    public static DBCommand createStoredProcedureCommand(String procedureName){
      
      // With no parameters, an empty map is passed rather than null.
      return createStoredProcedureCommand(procedureName, new HashMap<String,String>());
    
    }
	
	 
}
