/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.bus.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateManager {

    /**
     * @return the date as an ISO 8601 string in the given zone, e.g. 2026-03-15T10:30:00Z in UTC
     */
    public static String getIsoStringFromDate(Date date, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        format.setTimeZone(zone);
        return format.format(date);
    }
}
