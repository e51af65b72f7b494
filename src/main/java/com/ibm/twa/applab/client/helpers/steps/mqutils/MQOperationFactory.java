package com.ibm.twa.applab.client.helpers.steps.mqutils;

/**
 * Factory used to create a particular instance of MQOperation with specified parameters
 */
public class MQOperationFactory {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";
  
  /**
   * This method allows to create an IBM MQ Request Operation. When executed using a
   * {@link MQManager}, specified <code>message</code> is sent to <code>requestQueue</code> defined
   * as a ReplyQ in a <code>responseQueue</code>. After that, the manager will listen on
   * <code>responseQueue</code> until a message compatible with the one sent is received. The
   * operation timeout can be defined with the <code>subscriptionTimeout</code> parameter.
   * 
   * @param requestQueue IBM MQ Queue where message is sent
   * @param responseQueue IBM MQ Queue where response to the request is sent
   * @param subscriptionTimeout amount of time in seconds to wait for the response
   * @param message message to send to the requestQueue
   * @return an instance of a MQRequestOperation
   */
  public static MQOperation createRequestOperation(String requestQueue, String responseQueue,
      int subscriptionTimeout, String message) {
    // The timeout is in seconds and is passed on unchanged.
    return new MQRequestOperation(requestQueue, responseQueue, subscriptionTimeout, message);
  }
  
  /**
   * This method allows to create a message that will be sent on an IBM MQ Topic. When executed using
   * a {@link MQManager}, specified <code>message</code> is sent to <code>topic</code>.
   * 
   * @param topic IBM MQ Topic where message is sent
   * @param message message to send to the topic
   * @return an instance of a MQPublishOperation
   */
  public static MQOperation publishOnTopic(String topic, String message) {
    // Topic and queue publishing build the same class; only the type constant tells them apart.
    return new MQPublishOperation(topic, MQPublishOperation.MQ_TOPIC_TYPE,message);
  }
  
  /**
   * This method allows to create a message that will be sent on an IBM MQ Queue. When executed using
   * a {@link MQManager}, specified <code>message</code> is sent to <code>queue</code>.
   * 
   * @param queue IBM MQ Queue where message is sent
   * @param message message to send to the queue
   * @return an instance of a MQPublishOperation
   */
  public static MQOperation publishOnQueue(String queue, String message) {
    // Same class as publishOnTopic; only the type constant differs, so both factory methods must
    // stay in step with MQPublishOperation.
    return new MQPublishOperation(queue, MQPublishOperation.MQ_QUEUE_TYPE, message);
  }
}
