package com.ibm.twa.applab.client.helpers.steps.mqutils;

/**
 * An MQOperation that publishes a message on a queue or on a topic
 */
public class MQPublishOperation extends MQOperation {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  /**
   * Values for the queueType argument
   */
  public static final String MQ_TOPIC_TYPE = "topic";
  public static final String MQ_QUEUE_TYPE = "queue";

  String queue;
  String queueType;

  /**
   * @param queue IBM MQ Queue or Topic where message is sent
   * @param queueType MQ_TOPIC_TYPE or MQ_QUEUE_TYPE
   * @param message message to send
   */
  public MQPublishOperation(String queue, String queueType, String message) {
    this.queue = queue;
    this.queueType = queueType;
    this.message = message;
  }

  public String getQueue() {
    return queue;
  }

  public String getQueueType() {
    return queueType;
  }
}
