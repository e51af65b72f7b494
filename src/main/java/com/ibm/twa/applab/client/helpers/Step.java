package com.ibm.twa.applab.client.helpers;

import com.ibm.twa.applab.client.Copyright;
import com.ibm.tws.simpleui.bus.Action;

public class Step extends Action {
	public static final String COPYRIGHT = Copyright.COPYRIGHT;
    
    /**
     * Set the start time: hour and minute
     *
     * @param hour An int in the [0,23] range
     * @param minutes An int in the [0,59] range
     */
    public void setStartTime(int hour, int minutes) {
        // Milliseconds after midnight, e.g. 14:30 gives 30*60000 + 14*3600000 = 52200000; 23:59
        // still fits in an int.
        long startAt = (minutes * 60 * 1000) + (hour * 3600 * 1000);
        super.setStartTime(startAt);
    }
}
