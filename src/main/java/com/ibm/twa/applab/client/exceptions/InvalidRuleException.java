package com.ibm.twa.applab.client.exceptions;

import com.ibm.twa.applab.client.Copyright;

/**
 * This exception is thrown when a cron rule cannot be parsed or mapped to a trigger
 */
public class InvalidRuleException extends Exception {
    public static final String COPYRIGHT = Copyright.COPYRIGHT;

    private static final long serialVersionUID = 1L;

    /**
     * TriggerFactory and WAProcess throw this form when the cron parser or mapper fails, so
     * getMessage returns null.
     */
    public InvalidRuleException() {
        super();
    }

    public InvalidRuleException(String msg) {
        super(msg);
    }
}
