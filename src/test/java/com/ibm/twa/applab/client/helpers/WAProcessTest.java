/*
 * Tests WAProcess. Adding steps numbers them 1, 2, 3 in insertion order, and removing one
 * renumbers the rest. newFromTask shares the task's action and trigger lists and copies its other
 * fields. newFromCron turns a crontab line into an owner, one command action and one daily trigger
 * for each matching time of day.
 */
package com.ibm.twa.applab.client.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.twa.applab.client.helpers.steps.CommandStep;
import com.ibm.tws.simpleui.bus.Action;
import com.ibm.tws.simpleui.bus.Task;
import com.ibm.tws.simpleui.bus.Trigger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class WAProcessTest {

    /**
     * Checks that the actions list equals the expected steps in order and that each step's
     * sequence number is its 1-based position. This also verifies the renumbering after a removal.
     */
    private static void assertSequence(WAProcess p, Action... expected) {
        assertEquals(Arrays.asList(expected), p.getActions());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(i + 1, expected[i].getSequenceNumber());
        }
    }

    @Test
    public void buildsAProcessWithNumberedStepsAndTriggers() {
        WAProcess p = new WAProcess("backup", "nightly backup");
        Step a = new CommandStep("a.sh", "agent1");
        Step b = new CommandStep("b.sh", "agent1");
        Step c = new CommandStep("c.sh", "agent1");
        a.setStartTime(14, 30);
        p.addStep(a);
        p.addStep(b);
        p.addStep(c);
        Trigger t = TriggerFactory.repeatEveryDay();
        p.addTrigger(t);

        assertEquals("backup", p.getName());
        assertEquals("nightly backup", p.getDescription());
        // setStartTime(14, 30) stores milliseconds after midnight: (14 × 60 + 30) × 60000 =
        // 52200000.
        assertEquals(52200000L, a.getStartTime());
        assertSequence(p, a, b, c);
        assertEquals(Collections.singletonList(t), p.getTriggers());

        // removeStep takes a zero-based index. Index 1 removes b, and c moves from number 3 to
        // number 2.
        assertTrue(p.removeStep(1));
        assertSequence(p, a, c);
    }

    @Test
    public void removeStepWithABadIndexReturnsFalseAndKeepsTheSteps() {
        WAProcess p = new WAProcess("p", "d");
        Step a = new CommandStep("a.sh", "agent1");
        p.addStep(a);

        // With a single step, index 1 is past the end. removeStep returns false instead of
        // throwing and leaves a numbered 1.
        assertFalse(p.removeStep(1));
        assertSequence(p, a);
    }

    @Test
    public void newFromTaskCopiesTheTask() {
        // Every Task field gets a distinct value, so a field that newFromTask skips or swaps shows
        // up in the list comparison below.
        Task t = new Task();
        t.getActions().add(new CommandStep("a.sh", "agent1"));
        t.getTriggers().add(TriggerFactory.repeatEveryDay());
        t.setCreationDate("2026-01-01T00:00:00Z");
        t.setDescription("description");
        t.setId("id");
        t.setName("name");
        t.setOwner("owner");
        t.setTagLine("tag line");
        t.setValidFrom("2026-01-02T00:00:00Z");
        t.setValidTo("2026-01-03T00:00:00Z");
        t.setTaskLibraryId("library");
        t.setEnhancedTask(true);
        t.setJobstreams(Arrays.asList("JS1"));
        t.setLastModifiedTimestamp(42L);
        t.setLastRunDate("2026-01-04T00:00:00Z");
        t.setLastRunResult("SUCC");
        t.setNextRunTime("2026-01-05T00:00:00Z");
        t.setObjectType("task");
        t.setTaskStatus("ACTIVE");
        t.setVariables(Collections.singletonMap("v", "1"));
        t.setVariableTable("table");

        WAProcess p = WAProcess.newFromTask(t);

        // assertSame proves the process holds the task's own list objects, not copies, so a change
        // made through either one is seen by the other.
        assertSame(t.getActions(), p.getActions());
        assertSame(t.getTriggers(), p.getTriggers());
        // Building both lists in the same getter order compares all nineteen copied fields in one
        // assertion.
        List<Object> expected = Arrays.<Object>asList(t.getCreationDate(), t.getDescription(), t.getId(),
                t.getName(), t.getOwner(), t.getTagLine(), t.getValidFrom(), t.getValidTo(),
                t.getTaskLibraryId(), t.getEnhancedTask(), t.getJobstreams(), t.getLastModifiedTimestamp(),
                t.getLastRunDate(), t.getLastRunResult(), t.getNextRunTime(), t.getObjectType(),
                t.getTaskStatus(), t.getVariables(), t.getVariableTable());
        List<Object> copied = Arrays.<Object>asList(p.getCreationDate(), p.getDescription(), p.getId(),
                p.getName(), p.getOwner(), p.getTagLine(), p.getValidFrom(), p.getValidTo(),
                p.getTaskLibraryId(), p.getEnhancedTask(), p.getJobstreams(), p.getLastModifiedTimestamp(),
                p.getLastRunDate(), p.getLastRunResult(), p.getNextRunTime(), p.getObjectType(),
                p.getTaskStatus(), p.getVariables(), p.getVariableTable());
        assertEquals(expected, copied);
    }

    @Test
    public void newFromCronMapsACrontabLine() throws Exception {
        // The sixth field becomes the owner. Everything after it, arguments included, becomes the
        // native script run on the given agent.
        WAProcess p = WAProcess.newFromCron("*/5 15 * * * user /bin/run.sh --all", "agent1");

        assertEquals("user", p.getOwner());
        assertEquals(1, p.getActions().size());
        Action action = p.getActions().get(0);
        assertEquals("agent1", action.getTarget());
        assertEquals("/bin/run.sh --all", action.getProperties().getMember("nativeScript"));
        assertEquals(12, p.getTriggers().size());
        for (int i = 0; i < 12; i++) {
            Trigger t = p.getTriggers().get(i);
            assertEquals("DailyTrigger", t.getTriggerType());
            assertTrue(t.getDailyProperty().getStartDate().endsWith(String.format("T15:%02d:00Z", i * 5)));
        }
    }
}
