/*
 * Builds a "restful" step from either five plain request fields or three helper objects (action,
 * authentication and input). Both public constructors chain into one private constructor, so every
 * property key is set in one place. Query parameters and headers arrive as maps and are converted
 * by Utils.getFromMap. FileBody is always the opposite of TextBody.
 */
package com.ibm.twa.applab.client.helpers.steps;

import com.ibm.twa.applab.client.helpers.Step;
import com.ibm.twa.applab.client.helpers.steps.restutils.RESTAction;
import com.ibm.twa.applab.client.helpers.steps.restutils.RESTAuthenticationData;
import com.ibm.twa.applab.client.helpers.steps.restutils.RESTInput;
import com.ibm.twa.applab.client.helpers.steps.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RestfulStep extends Step {
    
    public static final String COPYRIGHT = "(C) Copyright IBM Corp. 2014"; //$NON-NLS-1$
    public static final String POST_METHOD = "POST"; //$NON-NLS-1$
    public static final String GET_METHOD = "GET"; //$NON-NLS-1$
    public static final String PUT_METHOD = "PUT"; //$NON-NLS-1$
    public static final String DELETE_METHOD = "DELETE"; //$NON-NLS-1$
    public static final String HEAD_METHOD = "HEAD"; //$NON-NLS-1$

    
    public RestfulStep(String agent, String uri, String accept, String contentType, String method){
        // Defaults: no credentials or keystore, no output file, null query-parameter and header
        // maps, and an empty text body. There is no result query, 0 retries and a retry interval
        // of 30 seconds, and hostname verification is off.
        this(agent, uri, accept, contentType, method, "", "", "", "", false, "", null, "", true, "", null, "", 0, 30);
    }

    public RestfulStep(String agent, RESTAction action, RESTAuthenticationData auth, RESTInput input){
        // Hostname verification is passed as false here too, so neither public path turns it on.
        // Every other value is read from the three helper objects.
        this(agent, action.getUri(), action.getAccept(), action.getContentType(), action.getMethod(),
                auth.getUserName(), auth.getPassword(), auth.getKeyStoreFilePath(), auth.getKeyStorePassword(),
                false, action.getOutputFileName(), action.getQueryParameters(),
                input.getInputFileName(), input.isTextBody(), input.getInputTextBody(),
                action.getHeaders(), action.getJsonObjectResultQuery(), 
                action.getNumberOfRetries(), action.getRetryIntervalSeconds());
    }
    
    private RestfulStep(String agent, String uri, String accept, String contentType, String method, String userName, String password, 
                                String keyStoreFilePath, String keyStorePassword, boolean verifyHostname,
                                String outputFileName, Map<String, String> queryParameters,
                                String InputFileName, boolean TextBody, String InputTextBody, 
                                Map<String, String> headers, String JsonObjectResultQuery,
                                int numberOfRetries, int retryIntervalSeconds) {
        
        super.setType("restful"); //$NON-NLS-1$
        super.setTarget(agent);
        super.setUser(""); //$NON-NLS-1$
        super.getProperties().addMember("URI", uri); //$NON-NLS-1$
        super.getProperties().addMember("Accept", accept); //$NON-NLS-1$
        super.getProperties().addMember("Headers", new ArrayList<List<String>>()); //$NON-NLS-1$
        super.getProperties().addMember("contentType", contentType); //$NON-NLS-1$
        super.getProperties().addMember("method", method); //$NON-NLS-1$
        super.getProperties().addMember("userName", userName); //$NON-NLS-1$
        super.getProperties().addMember("password", password); //$NON-NLS-1$
        super.getProperties().addMember("keyStoreFilePath", keyStoreFilePath); //$NON-NLS-1$
        super.getProperties().addMember("keyStorePassword", keyStorePassword); //$NON-NLS-1$
        // Stored as given; both callers pass false.
        super.getProperties().addMember("HostnameVerifyCheckbox", verifyHostname); //$NON-NLS-1$
        super.getProperties().addMember("outputFileName", outputFileName); //$NON-NLS-1$
        super.getProperties().addMember("QueryParameters", Utils.getFromMap(queryParameters)); //$NON-NLS-1$
        // FileBody and TextBody come from one flag, so they are always opposite: TextBody true
        // pairs with InputTextBody, false with InputFileName.
        super.getProperties().addMember("FileBody", !TextBody); //$NON-NLS-1$
        super.getProperties().addMember("InputFileName", InputFileName); //$NON-NLS-1$
        super.getProperties().addMember("TextBody", TextBody); //$NON-NLS-1$
        super.getProperties().addMember("InputTextBody", InputTextBody); //$NON-NLS-1$
        super.getProperties().addMember("Headers", Utils.getFromMap(headers)); //$NON-NLS-1$
        super.getProperties().addMember("JsonObjectResultQuery", JsonObjectResultQuery); //$NON-NLS-1$
        // Retry count and interval are stored as ints without checks; the short constructor, for
        // example, yields 0 and 30.
        super.getProperties().addMember("NumberOfRetries", numberOfRetries); //$NON-NLS-1$
        super.getProperties().addMember("RetryIntervalSeconds", retryIntervalSeconds); //$NON-NLS-1$
        
        
    }
}
