package com.ibm.twa.applab.client.helpers.steps.restutils;

/**
 * This class is an adapter for different types of REST request input message,
 * given either as a file name or as text.
 */
public class RESTInput {

  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2014";

  String inputFileName;
  String inputTextBody;
  boolean textBody;

  /**
   * Create a RESTInput
   * 
   * @param inputFileName The name of the file containing the request
   * @param inputTextBody the actual body of the request if passed as text
   * @param textBody is message passed as text or file name
   */
  private RESTInput(String inputFileName, String inputTextBody, boolean textBody) {
    // The constructor is private so that only fromFile and fromText build instances, keeping
    // textBody in line with which field is filled.
    this.inputFileName = inputFileName;
    this.inputTextBody = inputTextBody;
    this.textBody = textBody;
  }
  
  /**
   * Create a RESTInput using a file as input
   * 
   * @param fileName The name of the file containing the request body
   */
  public static RESTInput fromFile(String fileName) {
    // The unused text field is set to an empty string, not null.
    return new RESTInput(fileName, "", false);
  }

  /**
   * Create a RESTInput using a String as input 
   * 
   * @param textBody The actual body of the request in text format
   */
  public static RESTInput fromText(String textBody) {
    return new RESTInput("", textBody, true);
  }

  public String getInputFileName() {
    return inputFileName;
  }

  public String getInputTextBody() {
    return inputTextBody;
  }

  /**
   * Check this flag before choosing which getter to read.
   */
  public boolean isTextBody() {
    return textBody;
  }
}
