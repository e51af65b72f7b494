package com.ibm.twa.applab.client.exceptions;

import com.ibm.twa.applab.client.Copyright;
import com.ibm.tws.simpleui.common.json.JsonObject;
import com.ibm.tws.simpleui.common.json.String2Json;

/**
 * <p>
 * This class is the exception that is thrown by the Server
 * </p>
 */
public class WorkloadServiceException extends Exception {
    public static final String COPYRIGHT = Copyright.COPYRIGHT;

    public WorkloadServiceException() {
        super();
    }

    public WorkloadServiceException(String msg, Throwable cause, boolean enableSuppresion,
            boolean writableStackTrace) {
        super(msg, cause, enableSuppresion, writableStackTrace);
    }

    public WorkloadServiceException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public WorkloadServiceException(String msg) {
        super(msg);
    }

    public WorkloadServiceException(Throwable cause) {
        super(cause);
    }

    private static final long serialVersionUID = 1L;

    /**
     * Consulted only when the message is not JSON; when true, getMessage prefixes the raw text.
     */
    boolean isFromServer = false;

    public void setFromServer(boolean fromServer) {
        this.isFromServer = fromServer;
    }

    /**
     * If the message from the exception is formatted as a JSON, then return the JSON object. Otherwise
     * return null;
     *
     * @return the exception's message as JSON object
     */
    public JsonObject getMessageAsJson() {
        // Reads Throwable's message directly, because this class overrides getMessage and calling
        // it would recurse.
        String msg = super.getMessage();
        if (msg != null) {
            try {
                return String2Json.getJson(msg);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    /**
     * @return the exception's message
     */
    public String getMessage() {
        // A JSON message takes priority over the server prefix. Only "message" and "cause" are
        // kept, each followed by a space. A JSON object with neither gives an empty string.
        JsonObject jo = getMessageAsJson();
        if (jo != null) {
            StringBuffer msg = new StringBuffer();
            if (jo.hasMember("message")) {
                msg.append(jo.getMember("message") + " ");
            }
            if (jo.hasMember("cause")) {
                msg.append("Cause: " + jo.getMember("cause") + " ");
            }
            return msg.toString();
        } else if (isFromServer == true) {
            return "The server has returned this message: " + super.getMessage();
        } else {
            return super.getMessage();
        }
    }
}
