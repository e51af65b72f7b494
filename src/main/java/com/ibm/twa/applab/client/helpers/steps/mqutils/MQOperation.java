package com.ibm.twa.applab.client.helpers.steps.mqutils;

/**
 * This abstract class will contain all the operation that can be made using IBM Websphere MQ.
 * By using the relative factory methods a MQOperation can be created and then passed to MQManager
 * for the actual MQ interaction. Different types of message can be sent over IBM MQ depending
 * on the extending class type.
 */
public abstract class MQOperation {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";
  
  /**
   * Package-private, so classes in this package can set it; this class has no setter.
   */
  String message;

  public String getMessage() {
    return message;
  }
  
}
