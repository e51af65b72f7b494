package com.ibm.twa.applab.client.helpers.steps.restutils;

import java.util.Map;

/**
 * Values container for REST action call
 */
public class RESTAction{

  public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2014";
	
	String uri;
	String accept;
	String contentType;
	String method;
	Map<String,String> queryParameters;
	Map<String,String> headers;
	String JsonObjectResultQuery;
	String outputFileName;
	/**
	 * Both constructors always overwrite these initial values; the short constructor passes the
	 * same 0 and 30.
	 */
	int numberOfRetries=0;
	int retryIntervalSeconds=30;
	
	/**
	 * Create a REST Action Request
	 * 
	 * @param uri Request URI
	 * @param accept Accept type
	 * @param contentType Content type
	 * @param method Request METHOD
	 * @param queryParameters Request queryParameters
	 * @param headers Request headers
	 * @param JsonObjectResultQuery Optional JsonPath query to apply to result
	 * @param outputFileName Name for file where request output (JsonPath query is already applied) will be saved
	 * @param numberOfRetries number of retries
	 * @param retryIntervalSeconds time between retries in case of failure
	 */
	public RESTAction(String uri, String accept, String contentType, String method,
			Map<String,String> queryParameters, Map<String, String> headers, String JsonObjectResultQuery,
			String outputFileName, int numberOfRetries, int retryIntervalSeconds) {
		this.uri = uri;
		this.accept = accept;
		this.contentType = contentType;
		this.method = method;
		// The maps are stored by reference, so later changes by the caller show up in this action.
		this.queryParameters = queryParameters;
		this.headers = headers;
		this.JsonObjectResultQuery = JsonObjectResultQuery;
		this.outputFileName = outputFileName;
		this.numberOfRetries=numberOfRetries;
		this.retryIntervalSeconds=retryIntervalSeconds;
	}
	
	/**
	 * Create a REST Action Request
	 * 
	 * @param uri Request URI
	 * @param accept Accept type
	 * @param contentType Content type
	 * @param method Request METHOD
	 * @param outputFileName Name for file where request output will be saved
	 */
	public RESTAction(String uri, String accept, String contentType, String method,
			String outputFileName) {
		// The short form passes null query parameters and headers, so callers of those getters
		// must handle null.
		this(uri, accept, contentType, method, null, null, "", outputFileName, 0,30);
	}

	public String getUri() {
		return uri;
	}

	public String getAccept() {
		return accept;
	}

	public String getContentType() {
		return contentType;
	}

	public String getMethod() {
		return method;
	}

	public Map<String,String> getQueryParameters() {
		return queryParameters;
	}

	public Map<String,String> getHeaders() {
		return headers;
	}

	public String getJsonObjectResultQuery() {
		return JsonObjectResultQuery;
	}

	public String getOutputFileName() {
		return outputFileName;
	}
	
	public int getNumberOfRetries(){
	  return numberOfRetries;
	}
	
	public int getRetryIntervalSeconds(){
	  return retryIntervalSeconds;
	}
}
