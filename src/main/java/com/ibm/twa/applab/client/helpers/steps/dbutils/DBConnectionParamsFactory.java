/*
 * Builds the connection-parameter objects used for database operations. The four vendor methods
 * each pass a fixed vendor tag to createPredefined, which fills a new DBPredefinedConnectionParams
 * through its setters. createCustomParams builds a DBCustomConnection from a driver and a full
 * connection string instead. The class holds no state, so calls can be made in any order, and no
 * argument is checked here.
 */
package com.ibm.twa.applab.client.helpers.steps.dbutils;

/**
 * This class is used to initialize DB connection params to use for DB operations
 *
 */
public class DBConnectionParamsFactory{
  
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";
  
  /**
   * These tags are the name values the four vendor methods set; the factory uses them only as that
   * name.
   */
  private static final String MSSQL = "mssql";
  private static final String ORACLE = "oracle";
  private static final String DB2 = "db2";
  private static final String NETEZZA = "netezza";
  
  public static DBConnectionParams createMSSqlParams(
      String remoteUser,String remotePassword,String databaseName,String databaseHostName,
      String jdbcJarpath,int databasePortNumber){
    
    // The public signature puts jdbcJarpath before databasePortNumber, but createPredefined takes
    // the port first, so the order is swapped here and in the other three vendor methods.
    return createPredefined(remoteUser, remotePassword, databaseName, databaseHostName, 
        databasePortNumber, jdbcJarpath, MSSQL);
  }
  
  public static DBConnectionParams createDB2Params(
      String remoteUser,String remotePassword,String databaseName,String databaseHostName,
      String jdbcJarpath,int databasePortNumber){
    
    return createPredefined(remoteUser, remotePassword, databaseName, databaseHostName, 
        databasePortNumber, jdbcJarpath, DB2);
  }
  
  public static DBConnectionParams createNetezzaParams(
      String remoteUser,String remotePassword,String databaseName,String databaseHostName,
      String jdbcJarpath,int databasePortNumber){
    
    return createPredefined(remoteUser, remotePassword, databaseName, databaseHostName, 
        databasePortNumber, jdbcJarpath, NETEZZA);
  }
  
  public static DBConnectionParams createOracleParams(
      String remoteUser,String remotePassword,String databaseName,String databaseHostName,
      String jdbcJarpath,int databasePortNumber){
    
    return createPredefined(remoteUser, remotePassword, databaseName, databaseHostName, 
        databasePortNumber, jdbcJarpath, ORACLE);
  }
  
  /**
   * Unlike the predefined methods, this one takes no database name, host or port; the driver and
   * connection string are stored as given.
   */
  public static DBConnectionParams createCustomParams(
      String remoteUser,String remotePassword,
      String jdbcJarpath,String jdbcDriver,String jdbcConnectionString){
    
    DBCustomConnection result = new DBCustomConnection();
    result.setJdbcConnectionString(jdbcConnectionString);
    result.setJdbcDriver(jdbcDriver);
    result.setJdbcJarpath(jdbcJarpath);
    result.setRemotePassword(remotePassword);
    result.setRemoteUser(remoteUser);
    
    return result;
  }
  
  /**
   * Because this method is public, a caller may pass any name, not only the four vendor tags.
   */
  public static DBPredefinedConnectionParams createPredefined(
      String remoteUser,String remotePassword,String databaseName,String databaseHostName,
      int databasePortNumber,String jdbcJarPath,String name){
    
    DBPredefinedConnectionParams result = new DBPredefinedConnectionParams();
    result.setDatabaseName(databaseName);
    result.setRemoteUser(remoteUser);
    result.setRemotePassword(remotePassword);
    result.setDatabaseHostName(databaseHostName);
    result.setDatabasePortNumber(databasePortNumber);
    result.setJdbcJarpath(jdbcJarPath);
    result.setName(name);
    
    return result;   
  }
  
  
}
