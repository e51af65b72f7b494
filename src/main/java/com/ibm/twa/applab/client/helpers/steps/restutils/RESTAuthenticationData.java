package com.ibm.twa.applab.client.helpers.steps.restutils;

/**
 * Values container for the authentication of a REST call
 */
public class RESTAuthenticationData {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  String userName;
  String password;
  String keyStoreFilePath;
  String keyStorePassword;

  /**
   * Create the authentication data
   * 
   * @param userName user for the request
   * @param password password of the user
   * @param keyStoreFilePath path of the key store holding the client certificate
   * @param keyStorePassword password of the key store
   */
  public RESTAuthenticationData(String userName, String password, String keyStoreFilePath,
      String keyStorePassword) {
    this.userName = userName;
    this.password = password;
    this.keyStoreFilePath = keyStoreFilePath;
    this.keyStorePassword = keyStorePassword;
  }

  public String getUserName() {
    return userName;
  }

  public String getPassword() {
    return password;
  }

  public String getKeyStoreFilePath() {
    return keyStoreFilePath;
  }

  public String getKeyStorePassword() {
    return keyStorePassword;
  }
}
