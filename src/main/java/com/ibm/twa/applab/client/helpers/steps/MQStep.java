/*
 * Builds a "webspheremq" step for either a request/response exchange or a publish. createMQStep
 * picks one of the two branches by the operation's runtime type, fills in the branch-specific
 * values, and passes the connection settings straight from the connection properties to the
 * private constructor. RequestResponseGroup is passed as the negation of PublishGroup, so exactly
 * one group flag is true.
 */
package com.ibm.twa.applab.client.helpers.steps;

import com.ibm.twa.applab.client.helpers.Step;
import com.ibm.twa.applab.client.helpers.steps.mqutils.MQConnectionProperties;
import com.ibm.twa.applab.client.helpers.steps.mqutils.MQOperation;
import com.ibm.twa.applab.client.helpers.steps.mqutils.MQPublishOperation;
import com.ibm.twa.applab.client.helpers.steps.mqutils.MQRequestOperation;

public class MQStep extends Step {

  public static final String COPYRIGHT = "(C) Copyright IBM Corp. 2014"; //$NON-NLS-1$

  private MQStep(String agent, String server, int port, String user, String password, String manager, String channel, boolean RequestResponseGroup, String request, String response, int timeout, boolean PublishGroup, String QueueOrTopicCombo, String queueortopic, String message) {
    super.setType("webspheremq");
    super.setTarget(agent);
    super.setUser("");
    super.getProperties().addMember("server", server);
    super.getProperties().addMember("port", port);
    super.getProperties().addMember("user", user);
    super.getProperties().addMember("password", password);
    super.getProperties().addMember("manager", manager);
    super.getProperties().addMember("channel", channel);
    super.getProperties().addMember("RequestResponseGroup", RequestResponseGroup);
    super.getProperties().addMember("request", request);
    super.getProperties().addMember("response", response);
    super.getProperties().addMember("timeout", timeout);
    super.getProperties().addMember("PublishGroup", PublishGroup);
    super.getProperties().addMember("QueueOrTopicCombo", QueueOrTopicCombo);
    super.getProperties().addMember("queueortopic", queueortopic);
    super.getProperties().addMember("message", message);
  }

  public static MQStep createMQStep(String agent, MQConnectionProperties connectionProps,
      MQOperation operation) {
    
    // Any operation that is not a request operation is cast to MQPublishOperation, so a third
    // MQOperation subtype would fail there with ClassCastException.
    boolean isRequest = operation instanceof MQRequestOperation;
    String message = operation.getMessage();

    boolean PublishGroup;
    String request;
    String response;
    int timeout;
    String QueueOrTopicCombo;
    String queueortopic;

    if (isRequest) {
      MQRequestOperation reqOp = (MQRequestOperation) operation;
      PublishGroup = false;
      request = reqOp.getRequestQueue();
      response = reqOp.getResponseQueue();
      timeout = reqOp.getWaitSecs();
      // The request branch leaves the queue-or-topic name blank and sets the combo to "topic"
      // regardless.
      QueueOrTopicCombo = "topic";
      queueortopic = "";
    } else {
      MQPublishOperation pubOp = (MQPublishOperation) operation;
      PublishGroup = true;
      request = "";
      response = "";
      // Publish has no wait setting of its own, so timeout is fixed at 100 and the request and
      // response queues are blank.
      timeout = 100;
      QueueOrTopicCombo = pubOp.getQueueType();
      queueortopic = pubOp.getQueue();
    }

    return new MQStep(agent, connectionProps.getServer(),
        connectionProps.getPort(), connectionProps.getUsername(),
        connectionProps.getPassword(), connectionProps.getQueueManager(),
        connectionProps.getChannel(), !PublishGroup, request, response, timeout,
        PublishGroup, QueueOrTopicCombo, queueortopic, message);
  }
}
