/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.exception;

/**
 * Thrown when a text cannot be read as a JSON object
 */
public class JsonException extends Exception {
    private static final long serialVersionUID = 1L;

    public JsonException(String msg) {
        super(msg);
    }
}
