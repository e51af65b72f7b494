/*
 * Checks how WorkloadServiceException turns its message into getMessage text and a JSON object,
 * depending on whether setFromServer(true) was called.
 */
package com.ibm.twa.applab.client.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class WorkloadServiceExceptionTest {

    private static WorkloadServiceException fromServer(String msg) {
        WorkloadServiceException e = new WorkloadServiceException(msg);
        e.setFromServer(true);
        return e;
    }

    @Test
    public void readsAJsonMessageWithItsCause() {
        // The text of a JSON server message is its message, then " Cause: " and the cause, with a
        // trailing space. Numbers parsed from the JSON come back as doubles, so code 5 is read as
        // 5.0.
        WorkloadServiceException e = fromServer("{\"message\":\"text\",\"cause\":\"why\",\"code\":5}");

        assertEquals("text Cause: why ", e.getMessage());
        assertEquals(5.0, e.getMessageAsJson().getMember("code"));
    }

    @Test
    public void prefixesPlainServerTextAndLeavesOtherTextAlone() {
        // The same text gets the server prefix only when setFromServer(true) was called, and
        // passes through unchanged otherwise.
        assertEquals("The server has returned this message: Service down", fromServer("Service down").getMessage());
        assertEquals("Service down", new WorkloadServiceException("Service down").getMessage());
        // A JSON array in a message not marked as from the server gives null from
        // getMessageAsJson.
        assertNull(new WorkloadServiceException("[1, 2]").getMessageAsJson());
    }
}
