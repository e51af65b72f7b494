package com.ibm.twa.applab.client.helpers.steps.mqutils;

/**
 * An MQOperation that sends a message to a request queue and waits for the answer on a response
 * queue
 */
public class MQRequestOperation extends MQOperation {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  String requestQueue;
  String responseQueue;
  int waitSecs;

  /**
   * @param requestQueue IBM MQ Queue where message is sent
   * @param responseQueue IBM MQ Queue where response to the request is sent
   * @param waitSecs amount of time in seconds to wait for the response
   * @param message message to send to the requestQueue
   */
  public MQRequestOperation(String requestQueue, String responseQueue, int waitSecs, String message) {
    this.requestQueue = requestQueue;
    this.responseQueue = responseQueue;
    this.waitSecs = waitSecs;
    this.message = message;
  }

  public String getRequestQueue() {
    return requestQueue;
  }

  public String getResponseQueue() {
    return responseQueue;
  }

  public int getWaitSecs() {
    return waitSecs;
  }
}
