package com.ibm.twa.applab.client.example;

import com.google.gson.GsonBuilder;
import com.ibm.twa.applab.client.helpers.TriggerFactory;
import com.ibm.twa.applab.client.helpers.TriggerFactory.DayOfWeek;
import com.ibm.twa.applab.client.helpers.WAProcess;
import com.ibm.twa.applab.client.helpers.steps.CommandStep;
import com.ibm.twa.applab.client.helpers.steps.RestfulStep;

import java.util.Arrays;
import java.util.Date;

/**
 * Builds a process with a command step and a REST step, runs it on weekdays and every day at
 * 06:30, and prints it as the JSON a caller would send to the server.
 */
public class ProcessExample {

    public static void main(String[] args) {
        WAProcess process = new WAProcess("nightly-report", "Builds the report and posts it");

        CommandStep build = new CommandStep("/opt/report/build.sh", "agent1");
        build.setStartTime(6, 30);
        process.addStep(build);
        process.addStep(new RestfulStep("agent1", "http://localhost:8080/reports", "application/json",
                "application/json", RestfulStep.POST_METHOD));

        process.addTrigger(TriggerFactory.repeatWeekly(new Date(), Arrays.asList(DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY), 1));
        process.addTrigger(TriggerFactory.everyDayAt(6, 30));

        System.out.println(new GsonBuilder().setPrettyPrinting().create().toJson(process));
    }
}
