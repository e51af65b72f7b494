package com.ibm.twa.applab.client.helpers;

import com.ibm.twa.applab.client.Copyright;
import com.ibm.twa.applab.client.exceptions.InvalidRuleException;
import com.ibm.tws.simpleui.bus.Trigger;
import com.ibm.tws.simpleui.bus.impl.DailyTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.FileCreateTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.FileDeleteTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.FileModifiedTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.OneTimeTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.WeeklyTriggerProperty;
import com.ibm.tws.simpleui.bus.utils.DateManager;
import com.ibm.tws.simpleui.exception.JsonException;
import com.ibm.tws.simpleui.plugins.crontab.MappingResult;
import com.ibm.tws.simpleui.plugins.crontab.TaskMapper;
import com.ibm.tws.simpleui.plugins.crontab.parser.RulesReader;
import com.ibm.tws.simpleui.plugins.crontab.parser.model.CronRule;
import com.ibm.tws.simpleui.plugins.crontab.parser.model.Status;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Logger;

public class TriggerFactory {
	public static final String COPYRIGHT = Copyright.COPYRIGHT;
	
    // Days of the week mapped to their weekly trigger values
    public enum DayOfWeek {
        MONDAY(WeeklyTriggerProperty.MONDAY), 
        TUESDAY(WeeklyTriggerProperty.TUESDAY), 
        WEDNESDAY(WeeklyTriggerProperty.WEDNESDAY), 
        THURSDAY(WeeklyTriggerProperty.THURSDAY), 
        FRIDAY(WeeklyTriggerProperty.FRIDAY), 
        SATURDAY(WeeklyTriggerProperty.SATURDAY), 
        SUNDAY(WeeklyTriggerProperty.SUNDAY);

        int value;

        DayOfWeek(int v) {
            this.value = v;
        }
    };

    private static Logger logger = Logger.getLogger( TriggerFactory.class.getSimpleName() );

    /**
     * Generate a single trigger fired at the specified date and time
     *
     * @param year year number
     * @param month month number, >=1
     * @param day day of month number
     * @param hh hour
     * @param mm minute
     * @return the requested trigger
     */
    public static Trigger scheduleOn(int year, int month, int day, int hh, int mm) {
        // The month is 1-based here; getDate converts it to Calendar's 0-based month. The start
        // date is always written as an ISO string in UTC.
        Trigger t = new Trigger();
        t.setTriggerType("OnceTrigger");
        OneTimeTriggerProperty ottp = new OneTimeTriggerProperty();
        ottp.setStartDate(DateManager.getIsoStringFromDate(TriggerFactory
                .getDate(year, month, day, hh, mm), TimeZone.getTimeZone("UTC")));
        t.setOneTimeProperty(ottp);
        return t;
    }

    /**
     * Generate a trigger repeated daily (including weekends) starting at specified date and time
     *
     * @param from date to start firing
     * @param frequency how many days to wait in between firing
     * @return the requested trigger
     */
    public static Trigger repeatDaily(Date from, int frequency) {
        Trigger t = new Trigger();
        t.setTriggerType("DailyTrigger");

        DailyTriggerProperty dtp = new DailyTriggerProperty();
        // The frequency is passed through unchecked; only repeatWeekly resets values below 1.
        dtp.setStartDate(DateManager.getIsoStringFromDate(from, TimeZone.getTimeZone("UTC")));
        dtp.setFrequency(frequency);
        dtp.setDailySchedule(DailyTriggerProperty.EVERY_DAY);
        t.setDailyProperty(dtp);
        return t;
    }

    /**
     * Generate a trigger repeated daily (including weekends) starting at the specified date and time
     * and until another date and time.
     *
     * @param from date to start firing
     * @param to Date at which to end firing
     * @param frequency How many days to wait in between firing
     * @return the requested trigger
     */
    public static Trigger repeatDaily(Date from, Date to, int frequency) {
        Trigger t = new Trigger();
        t.setTriggerType("DailyTrigger");

        DailyTriggerProperty dtp = new DailyTriggerProperty();
        dtp.setStartDate(DateManager.getIsoStringFromDate(from, TimeZone.getTimeZone("UTC")));
        dtp.setEndDate(DateManager.getIsoStringFromDate(to, TimeZone.getTimeZone("UTC")));
        dtp.setFrequency(frequency);
        dtp.setDailySchedule(DailyTriggerProperty.EVERY_DAY);
        t.setDailyProperty(dtp);
        return t;
    }

    /**
     * Create a trigger that repeats daily and starts at the specified date and time
     *
     * @param from Date at which to start firing
     * @param to Date at which to end firing
     * @return the requested trigger
     */
    public static Trigger repeatDaily(Date from, Date to) {
        // A frequency of 1 fires on every day between the two dates.
        return TriggerFactory.repeatDaily(from, to, 1);
    }

    /**
     * Create a trigger that is fired beginning at the specified date. A frequency can be provided, a
     * numeric value representing how often the trigger repeats. Only days selected in the
     * 'days' parameter (a list of values in the DayOfWeek enumeration) will be set to active the trigger.
     *
     * @param from date to start firing
     * @param days a list of days to activate the trigger
     * @param frequency how often the trigger repeats
     * @param to date to end firing
     * @return the requested trigger
     */
    public static Trigger repeatWeekly(Date from, List<DayOfWeek> days, int frequency, Date to) {
        Trigger t = new Trigger();
        t.setTriggerType("WeeklyTrigger");

        WeeklyTriggerProperty wtp = new WeeklyTriggerProperty();
        // A null start date leaves the start unset instead of failing.
        if (from != null) {
            wtp.setStartDate(DateManager.getIsoStringFromDate(from, TimeZone.getTimeZone("UTC")));
        }

        // Zero or negative frequencies, e.g. 0 or -3, are logged and replaced by 1.
        if (frequency < 1) {
            TriggerFactory.logger
                    .info("repeatWeekly: An invalid frequence was specified (" + frequency + "), resetting to 1");
            frequency = 1;
        }

        wtp.setFrequency(frequency);
        List<Double> daysDouble = new ArrayList<Double>();
        // iterating list of DayOfWeek objects
        for (DayOfWeek dayOfWeek : days) {
            // getting the numerical.value
            daysDouble.add(new Double(dayOfWeek.value));
        }
        wtp.setDays(daysDouble);
        if (to != null) {
            wtp.setEndDate(DateManager.getIsoStringFromDate(to, TimeZone.getTimeZone("UTC")));
        }
        t.setWeeklyProperty(wtp);
        return t;
    }

    /**
     * Create a trigger that is fired beginning at the specified date. A frequency can be provided, a
     * numeric value representing how often the trigger repeats. Only days selected in the
     * 'days' parameter (a list of values in the DayOfWeek enumeration) will be set to active the trigger.
     *
     * @param from date to start firing
     * @param days a list of days to activate the trigger
     * @param frequency how often the trigger repeats
     * @return the requested trigger
     */
    public static Trigger repeatWeekly(Date from, List<DayOfWeek> days, int frequency) {
        return TriggerFactory.repeatWeekly(from, days, frequency, null);
    }

    /**
     * Create a trigger that repeats every single day indefinitely. To be used in
     * conjunction with steps that have hh:mm start times
     *
     * @return the requested trigger
     */
    public static Trigger repeatEveryDay() {
        // No start or end date is set, so the time of day must come from the steps' own start
        // times.
        Trigger t = new Trigger();
        t.setTriggerType("DailyTrigger");
        DailyTriggerProperty dtp = new DailyTriggerProperty();
        dtp.setFrequency(1);
        t.setDailyProperty(dtp);
        dtp.setDailySchedule(DailyTriggerProperty.EVERY_DAY);
        return t;
    }

    /**
     * Create a trigger that repeats every day at the specified time of day
     *
     * @param hh Hour in the [0, 23] interval
     * @param mm Minutes in the [0, 59] interval
     * @return the requested trigger
     */
    public static Trigger everyDayAt(int hh, int mm) {
        Trigger t = new Trigger();
        t.setTriggerType("DailyTrigger");
        DailyTriggerProperty dtp = new DailyTriggerProperty();
        dtp.setFrequency(1);
        // getTime gives tomorrow at hh:mm, so the first run is never today.
        dtp.setStartDate(DateManager.getIsoStringFromDate(TriggerFactory.getTime(hh, mm), TimeZone
                .getTimeZone("UTC")));
        dtp.setDailySchedule(DailyTriggerProperty.EVERY_DAY);
        t.setDailyProperty(dtp);
        return t;
    }

    /**
     * Returns a task trigger that runs on a specified file creation. The trigger will run once when the
     * event occurs
     *
     * @param filePath The full path for the watched file name
     * @param agent The name of the agent from which this file is watched
     * @return the requested trigger
     */
    public static Trigger onFileCreated(String filePath, String agent) {
        return TriggerFactory.createFileTrigger("fileCreated", filePath, agent);
    }

    /**
     * Returns a task trigger that runs on a specified file modification. The trigger will run once when
     * the event occurs
     *
     * @param filePath The full path for the watched file name
     * @param agent The name of the agent from which this file is watched
     * @return the requested trigger
     */
    public static Trigger onFileModified(String filePath, String agent) {
        return TriggerFactory.createFileTrigger("fileModified", filePath, agent);
    }

    /**
     * Returns a task trigger that runs on a specified file deletion. The trigger will run once when the
     * event occurs
     *
     * @param filePath The full path for the watched file name
     * @param agent The name of the agent from which this file is watched
     * @return the requested trigger
     */
    public static Trigger onFileDeleted(String filePath, String agent) {
        return TriggerFactory.createFileTrigger("fileDeleted", filePath, agent);
    }

    /**
     * The type string selects both the trigger type and the property class. Every file trigger
     * uses a sample interval of "60".
     */
    private static Trigger createFileTrigger(String fileTriggerType, String fileName, String agent) {
        Trigger t = new Trigger();
        t.setTriggerType(fileTriggerType);

        if ("fileCreated".equals(fileTriggerType)) {
            FileCreateTriggerProperty fctp = new FileCreateTriggerProperty();
            fctp.setAgent(agent);
            fctp.setFileName(fileName);
            fctp.setSampleInterval("60");
            t.setFileCreatedProperties(fctp);
        } else if ("fileModified".equals(fileTriggerType)) {
            FileModifiedTriggerProperty fmtp = new FileModifiedTriggerProperty();
            fmtp.setAgent(agent);
            fmtp.setFileName(fileName);
            fmtp.setSampleInterval("60");
            t.setFileModifiedProperties(fmtp);
        } else if ("fileDeleted".equals(fileTriggerType)) {
            FileDeleteTriggerProperty fdtp = new FileDeleteTriggerProperty();
            fdtp.setAgent(agent);
            fdtp.setFileName(fileName);
            fdtp.setSampleInterval("60");
            t.setFileDeletedProperties(fdtp);
        } else {
            // Reached only for an unknown type, which the three public wrappers never pass.
            return null;
        }
        return t;
    }

    /**
     * Allows mapping a cron expression of the form
     *
     * '* /2 * * * *'
     *
     * to a SUI trigger object that can then be associated to an existing SUI task
     *
     * @param cronDefinition A Unix Cron expression like "30 4 /5 * *"
     * @return the requested trigger
     * @throws InvalidRuleException In the case that the cron specification cannot be mapped to an
     *             existing trigger
     */
    public static List<Trigger> fromCron(String cronDefinition) throws InvalidRuleException {
        // The parser reads a full crontab line, so placeholder user and command fields are
        // appended to the bare schedule.
        RulesReader reader = new RulesReader();
        try {
            List<CronRule> rules = reader.parse(cronDefinition + " root testCommand", Locale
                    .getDefault());
            // Exactly one rule is expected; any other count falls through to the generic exception
            // below.
            if (rules.size() == 1) {

                Status s = rules.get(0).getStatus();
                // An error status with no messages does not throw here; mapping is still
                // attempted.
                if (s.isError()) {
                    if (s.getMessages().size() > 0) {
                        TriggerFactory.logger.severe(s.getMessages().get(0));
                        throw new InvalidRuleException(s.getMessages().get(0));
                    }
                } else if (s.isWarning()) {
                    if (s.getMessages().size() > 0) {
                        TriggerFactory.logger.warning(s.getMessages().get(0));
                    }
                }
                List<MappingResult> results = TaskMapper.map(rules, true, Locale.getDefault());
                if (results.size() == 1) {
                    s = results.get(0).getStatus();
                    if (s.isError()) {
                        if (s.getMessages().size() > 0) {
                            TriggerFactory.logger.severe(s.getMessages().get(0));
                            throw new InvalidRuleException(s.getMessages().get(0));
                        }
                    } else if (s.isWarning()) {
                        if (s.getMessages().size() > 0) {
                            TriggerFactory.logger.warning(s.getMessages().get(0));
                        }
                    }
                    // A null task also falls through to the generic exception.
                    if (results.get(0).getTask() != null) {
                        return results.get(0).getTask().getTriggers();
                    }
                }
            }
            throw new InvalidRuleException(
                    "The specified string was not parsed correctly due to an " + "unknown error");
        } catch (ParseException e) {
            throw new InvalidRuleException();
        } catch (JsonException e) {
            throw new InvalidRuleException();
        }
    }

    /**
     * add moves to tomorrow, into the next month or year where needed. Milliseconds are not
     * cleared and keep the current value.
     */
    private static Date getTime(int hh, int mm) {
        Calendar c = new GregorianCalendar();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, hh);
        c.set(Calendar.MINUTE, mm);
        c.set(Calendar.SECOND, 0);
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
        return c.getTime();
    }

    private static Date getDate(int year, int month, int day, int hh, int mm) {
        Calendar c = new GregorianCalendar();
        // Clears every field, including milliseconds, so nothing carries over from the current
        // time.
        c.clear();
        c.set(Calendar.YEAR, year);
        // Calendar months start at 0, so month 3 is stored as 2.
        c.set(Calendar.MONTH, (month - 1));
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hh);
        c.set(Calendar.MINUTE, mm);
        c.set(Calendar.SECOND, 0);
        c.setTimeZone(TimeZone.getTimeZone("UTC"));
        return c.getTime();
    }
}
