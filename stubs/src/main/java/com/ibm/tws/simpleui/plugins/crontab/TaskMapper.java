/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.plugins.crontab;

import com.ibm.tws.simpleui.bus.Action;
import com.ibm.tws.simpleui.bus.Task;
import com.ibm.tws.simpleui.bus.Trigger;
import com.ibm.tws.simpleui.bus.impl.DailyTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.WeeklyTriggerProperty;
import com.ibm.tws.simpleui.bus.utils.DateManager;
import com.ibm.tws.simpleui.exception.JsonException;
import com.ibm.tws.simpleui.plugins.crontab.parser.model.CronRule;
import com.ibm.tws.simpleui.plugins.crontab.parser.model.Status;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Maps crontab rules to tasks with daily or weekly triggers
 */
public class TaskMapper {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    /** Weekly trigger day for each crontab day of week, 0 to 7 */
    private static final int[] WEEK_DAYS = { WeeklyTriggerProperty.SUNDAY, WeeklyTriggerProperty.MONDAY,
            WeeklyTriggerProperty.TUESDAY, WeeklyTriggerProperty.WEDNESDAY, WeeklyTriggerProperty.THURSDAY,
            WeeklyTriggerProperty.FRIDAY, WeeklyTriggerProperty.SATURDAY, WeeklyTriggerProperty.SUNDAY };

    /**
     * @param rules the rules read by RulesReader
     * @param unusedFlag accepted for the server's signature; this stand-in does nothing with it
     * @param locale the locale of the messages; this stand-in writes them in English
     * @return one result for each rule, in order; a rule that cannot be mapped gets an error status
     *         and no task
     */
    public static List<MappingResult> map(List<CronRule> rules, boolean unusedFlag, Locale locale)
            throws JsonException {
        List<MappingResult> results = new ArrayList<MappingResult>();
        for (CronRule rule : rules) {
            results.add(map(rule));
        }
        return results;
    }

    /**
     * @param rules the rules read by RulesReader
     * @param unusedFlag accepted for the server's signature; this stand-in does nothing with it
     * @param unusedFlag2 accepted for the server's signature; this stand-in does nothing with it
     * @param agent the agent that runs each rule's command
     * @param unusedText accepted for the server's signature; this stand-in does nothing with it
     * @param locale the locale of the messages; this stand-in writes them in English
     * @return a task for each rule that maps without error, owned by the rule's user, with one action
     *         that runs the rule's command
     */
    public static List<Task> map(List<CronRule> rules, boolean unusedFlag, boolean unusedFlag2, String agent,
            String unusedText, Locale locale) throws JsonException {
        List<Task> tasks = new ArrayList<Task>();
        List<MappingResult> results = map(rules, unusedFlag, locale);
        for (int i = 0; i < results.size(); i++) {
            Task task = results.get(i).getTask();
            if (task != null) {
                task.setOwner(rules.get(i).getUser());
                Action action = new Action();
                action.setType("executable");
                action.setTarget(agent);
                action.setSequenceNumber(1);
                action.getProperties().addMember("nativeScript", rules.get(i).getCommand());
                task.getActions().add(action);
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * One trigger for each hour and minute of the rule: weekly on the rule's days when the day of week
     * is restricted, else daily every n days for a day of month of * or *\/n. A month other than *, or
     * any other day of month, cannot be mapped.
     */
    private static MappingResult map(CronRule rule) {
        if (rule.getStatus().isError()) {
            return new MappingResult(rule.getStatus(), null);
        }
        Status status = new Status();
        String month = rule.getField(CronRule.MONTH);
        String dayOfMonth = rule.getField(CronRule.DAY_OF_MONTH);
        boolean everyNDays = dayOfMonth.matches("\\*/\\d+");
        if (!"*".equals(month)) {
            status.addError("The month field " + month + " cannot be mapped: there is no monthly trigger");
            return new MappingResult(status, null);
        }
        if (!"*".equals(dayOfMonth) && !everyNDays) {
            status.addError("The day of month field " + dayOfMonth + " cannot be mapped: there is no monthly trigger");
            return new MappingResult(status, null);
        }
        int frequency = everyNDays ? Integer.parseInt(dayOfMonth.substring(2)) : 1;
        boolean weekly = !"*".equals(rule.getField(CronRule.DAY_OF_WEEK));
        if (weekly && everyNDays) {
            status.addWarning("The day of month field " + dayOfMonth
                    + " was dropped: the rule runs on its days of the week");
        }
        TreeSet<Double> days = new TreeSet<Double>();
        for (int day : rule.getValues(CronRule.DAY_OF_WEEK)) {
            days.add(Double.valueOf(WEEK_DAYS[day]));
        }

        Task task = new Task();
        for (int hour : rule.getValues(CronRule.HOUR)) {
            for (int minute : rule.getValues(CronRule.MINUTE)) {
                String start = DateManager.getIsoStringFromDate(next(hour, minute), UTC);
                Trigger t = new Trigger();
                if (weekly) {
                    t.setTriggerType("WeeklyTrigger");
                    WeeklyTriggerProperty wtp = new WeeklyTriggerProperty();
                    wtp.setStartDate(start);
                    wtp.setFrequency(1);
                    wtp.setDays(new ArrayList<Double>(days));
                    t.setWeeklyProperty(wtp);
                } else {
                    t.setTriggerType("DailyTrigger");
                    DailyTriggerProperty dtp = new DailyTriggerProperty();
                    dtp.setStartDate(start);
                    dtp.setFrequency(frequency);
                    dtp.setDailySchedule(DailyTriggerProperty.EVERY_DAY);
                    t.setDailyProperty(dtp);
                }
                task.getTriggers().add(t);
            }
        }
        return new MappingResult(status, task);
    }

    /**
     * @return the next hh:mm in UTC after now
     */
    private static Date next(int hour, int minute) {
        Calendar c = Calendar.getInstance(UTC);
        Date now = c.getTime();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (!c.getTime().after(now)) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTime();
    }
}
