/*
 * Tests TriggerFactory, which maps cron lines to daily or weekly triggers and also builds
 * one-time, daily, weekly and file triggers. Each test checks the trigger type string and the
 * property object the trigger carries. Dates in those properties come back as ISO 8601 strings in
 * UTC, so FROM and TO are fixed instants and the expected strings are their UTC forms. everyDayAt
 * depends on the current date, so its expected value is built from LocalDate.now().
 */
package com.ibm.twa.applab.client.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.twa.applab.client.exceptions.InvalidRuleException;
import com.ibm.twa.applab.client.helpers.TriggerFactory.DayOfWeek;
import com.ibm.tws.simpleui.bus.Trigger;
import com.ibm.tws.simpleui.bus.impl.DailyTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.FileTriggerProperty;
import com.ibm.tws.simpleui.bus.impl.WeeklyTriggerProperty;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class TriggerFactoryTest {
    // 2026-03-15T10:30:00Z and 2026-04-01T00:00:00Z
    private static final Date FROM = new Date(1773570600000L);
    private static final Date TO = new Date(1775001600000L);

    @Test
    public void fromCronGivesADailyTriggerEveryNDays() throws Exception {
        List<Trigger> triggers = TriggerFactory.fromCron("30 4 */5 * *");

        assertEquals(1, triggers.size());
        assertEquals("DailyTrigger", triggers.get(0).getTriggerType());
        DailyTriggerProperty dtp = triggers.get(0).getDailyProperty();
        assertEquals(5, dtp.getFrequency());
        assertTrue(dtp.getStartDate().endsWith("T04:30:00Z"));
    }

    @Test
    public void fromCronGivesWeeklyTriggersForDaysOfTheWeek() throws Exception {
        // The day-of-week range 1-5 maps to a single weekly trigger listing Monday to Friday. The
        // days come back as Double values, so the expected constants are cast to double for the
        // list to be equal.
        List<Trigger> triggers = TriggerFactory.fromCron("0 9 * * 1-5");

        assertEquals(1, triggers.size());
        assertEquals("WeeklyTrigger", triggers.get(0).getTriggerType());
        WeeklyTriggerProperty wtp = triggers.get(0).getWeeklyProperty();
        assertEquals(Arrays.asList((double) WeeklyTriggerProperty.MONDAY, (double) WeeklyTriggerProperty.TUESDAY,
                (double) WeeklyTriggerProperty.WEDNESDAY, (double) WeeklyTriggerProperty.THURSDAY,
                (double) WeeklyTriggerProperty.FRIDAY), wtp.getDays());
        assertTrue(wtp.getStartDate().endsWith("T09:00:00Z"));
    }

    /**
     * Returns the InvalidRuleException message through String.valueOf, so a null message becomes
     * the text "null". fail() throws, so the return after it is never reached; it is there only
     * because Java requires a return on that path.
     */
    private static String cronError(String schedule) {
        try {
            TriggerFactory.fromCron(schedule);
        } catch (InvalidRuleException e) {
            return String.valueOf(e.getMessage());
        }
        fail("no InvalidRuleException for " + schedule);
        return null;
    }

    @Test
    public void fromCronRejectsSchedulesItCannotMap() {
        // Minute 61 and a month range are each rejected with a message that names the field. A
        // line of only three fields is also rejected, but with a null message.
        assertTrue(cronError("61 4 * * *").contains("minute"));
        assertTrue(cronError("0 9 * 1-6 *").contains("month"));
        assertEquals("null", cronError("30 4 */5"));
    }

    @Test
    public void scheduleOnTakesA1BasedMonthInUtc() {
        // The month argument is 1-based, so 3 appears as 03 in the output. The time is formatted
        // in UTC with no zone shift.
        Trigger t = TriggerFactory.scheduleOn(2026, 3, 15, 10, 30);

        assertEquals("OnceTrigger", t.getTriggerType());
        assertEquals("2026-03-15T10:30:00Z", t.getOneTimeProperty().getStartDate());
    }

    @Test
    public void dailyTriggers() {
        // Without an end, the end date stays null. The schedule is EVERY_DAY and the given
        // frequency 2 is kept.
        DailyTriggerProperty open = TriggerFactory.repeatDaily(FROM, 2).getDailyProperty();
        assertEquals("2026-03-15T10:30:00Z", open.getStartDate());
        assertNull(open.getEndDate());
        assertEquals(2, open.getFrequency());
        assertEquals(DailyTriggerProperty.EVERY_DAY, open.getDailySchedule());

        // With an end, TO becomes the end date. The two-date overload defaults the frequency to 1.
        DailyTriggerProperty bounded = TriggerFactory.repeatDaily(FROM, TO, 3).getDailyProperty();
        assertEquals("2026-04-01T00:00:00Z", bounded.getEndDate());
        assertEquals(3, bounded.getFrequency());
        assertEquals(1, TriggerFactory.repeatDaily(FROM, TO).getDailyProperty().getFrequency());

        // repeatEveryDay sets no start date at all, only the EVERY_DAY schedule.
        Trigger everyDay = TriggerFactory.repeatEveryDay();
        assertEquals("DailyTrigger", everyDay.getTriggerType());
        assertNull(everyDay.getDailyProperty().getStartDate());
        assertEquals(DailyTriggerProperty.EVERY_DAY, everyDay.getDailyProperty().getDailySchedule());
    }

    @Test
    public void everyDayAtStartsTomorrowAtThatTime() {
        // The expected start is tomorrow's local date joined to 07:05 in UTC form, which shows
        // that hour 7 and minute 5 are zero-padded.
        String expected = LocalDate.now().plusDays(1) + "T07:05:00Z";

        assertEquals(expected, TriggerFactory.everyDayAt(7, 5).getDailyProperty().getStartDate());
    }

    @Test
    public void weeklyTriggers() {
        // The days keep the order they were given in, Monday before Sunday, and the start date is
        // FROM in UTC.
        Trigger t = TriggerFactory.repeatWeekly(FROM, Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.SUNDAY), 2);

        assertEquals("WeeklyTrigger", t.getTriggerType());
        WeeklyTriggerProperty wtp = t.getWeeklyProperty();
        assertEquals("2026-03-15T10:30:00Z", wtp.getStartDate());
        assertNull(wtp.getEndDate());
        assertEquals(2, wtp.getFrequency());
        assertEquals(Arrays.asList((double) WeeklyTriggerProperty.MONDAY, (double) WeeklyTriggerProperty.SUNDAY),
                wtp.getDays());

        // A null start stays null and TO becomes the end date. A frequency of 0 is stored as 1.
        wtp = TriggerFactory.repeatWeekly(null, Arrays.asList(DayOfWeek.FRIDAY), 0, TO).getWeeklyProperty();
        assertNull(wtp.getStartDate());
        assertEquals("2026-04-01T00:00:00Z", wtp.getEndDate());
        assertEquals(1, wtp.getFrequency());
    }

    /**
     * All three file triggers carry the same file and agent, plus a sample interval of the string
     * "60", which none of the factory calls passes in.
     */
    private static void assertFileTrigger(FileTriggerProperty p) {
        assertEquals("/data/in.csv", p.getFileName());
        assertEquals("agent1", p.getAgent());
        assertEquals("60", p.getSampleInterval());
    }

    @Test
    public void fileTriggers() {
        // Each file event has its own trigger type string and its own property getter on Trigger.
        Trigger created = TriggerFactory.onFileCreated("/data/in.csv", "agent1");
        Trigger modified = TriggerFactory.onFileModified("/data/in.csv", "agent1");
        Trigger deleted = TriggerFactory.onFileDeleted("/data/in.csv", "agent1");

        assertEquals("fileCreated", created.getTriggerType());
        assertEquals("fileModified", modified.getTriggerType());
        assertEquals("fileDeleted", deleted.getTriggerType());
        assertFileTrigger(created.getFileCreatedProperties());
        assertFileTrigger(modified.getFileModifiedProperties());
        assertFileTrigger(deleted.getFileDeletedProperties());
    }
}
