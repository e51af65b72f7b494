package com.ibm.twa.applab.client.helpers.steps.mqutils;

/**
 * Values container for the connection to an IBM MQ queue manager
 */
public class MQConnectionProperties {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  String server;
  int port;
  String username;
  String password;
  String queueManager;
  String channel;

  /**
   * Create the connection properties
   * 
   * @param server host name of the MQ server
   * @param port port of the MQ server
   * @param username user to connect with
   * @param password password of the user
   * @param queueManager name of the queue manager
   * @param channel name of the channel
   */
  public MQConnectionProperties(String server, int port, String username, String password,
      String queueManager, String channel) {
    this.server = server;
    this.port = port;
    this.username = username;
    this.password = password;
    this.queueManager = queueManager;
    this.channel = channel;
  }

  public String getServer() {
    return server;
  }

  public int getPort() {
    return port;
  }

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }

  public String getQueueManager() {
    return queueManager;
  }

  public String getChannel() {
    return channel;
  }
}
