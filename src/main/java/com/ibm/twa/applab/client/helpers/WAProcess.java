package com.ibm.twa.applab.client.helpers;

import com.ibm.twa.applab.client.Copyright;
import com.ibm.twa.applab.client.exceptions.InvalidRuleException;
import com.ibm.tws.simpleui.bus.Action;
import com.ibm.tws.simpleui.bus.Task;
import com.ibm.tws.simpleui.bus.Trigger;
import com.ibm.tws.simpleui.exception.JsonException;
import com.ibm.tws.simpleui.plugins.crontab.TaskMapper;
import com.ibm.tws.simpleui.plugins.crontab.parser.RulesReader;
import com.ibm.tws.simpleui.plugins.crontab.parser.model.CronRule;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

/**
 * A Task whose actions carry 1-based, gap-free sequence numbers kept by addStep and removeStep.
 */
public class WAProcess extends Task {
	public static final String COPYRIGHT = Copyright.COPYRIGHT;
    public WAProcess() {
        super();
    }

    public WAProcess(String name, String description) {
        super();
        super.setName(name);
        super.setDescription(description);
    }

    public void addStep(Step st) {
        // Assumes the existing steps are numbered 1..n, so a third step gets 3.
        st.setSequenceNumber((super.getActions()).size() + 1);
        super.getActions().add(st);
    }

    /**
     * index is the 0-based list position, while sequence numbers start at 1. An out-of-range index
     * returns false and leaves the list unchanged.
     */
    public boolean removeStep(int index) {
        List<Action> actions = super.getActions();
        try {
            actions.remove(index);
        } catch (Exception e) {
            return false;
        }

        // Renumbers the remaining actions so they stay 1..n after the removal.
        int i = 1;
        for (Action action : actions) {
            action.setSequenceNumber(i++);
        }

        return true;
    }

    public void addTrigger(Trigger tg) {
        super.getTriggers().add(tg);
    }

    /**
     * <p>
     * Allows to create an WAProcess object from a crontab-like definition. For example
     * </p>
     *
     * &#42;/5 15 &#42; &#42; &#42;
     *
     * <p>
     * Is interpreted as a rule to run every 5 minutes during the 3:00 pm hour, every day
     * </p>
     *
     * @param cronDefinition A cron-specification of trigger times
     * @param agent The agent name used when mapping the rule
     * @return the requested WAProcess
     * @throws InvalidRuleException If the cron definition cannot be parsed and converted to a trigger
     */
    public static WAProcess newFromCron(String cronDefinition, String agent) throws InvalidRuleException {
        WAProcess p = new WAProcess();
        RulesReader reader = new RulesReader();
        try {
            // Unlike TriggerFactory.fromCron, the definition is parsed as given, so it must
            // already contain the user and command fields.
            List<CronRule> rules = reader.parse(cronDefinition, Locale.getDefault());
            List<Task> tasks = TaskMapper.map(rules, true, true, agent, null, Locale.getDefault());
            // Only the first mapped task is used; a definition that maps to no task is invalid.
            if (tasks.isEmpty()) {
                throw new InvalidRuleException();
            }
            Task t = tasks.get(0);
            // Copies only the basic fields; newFromTask also copies the library id, status,
            // variables and run data.
            p.setActions(t.getActions());
            p.setCreationDate(t.getCreationDate());
            p.setDescription(t.getDescription());
            p.setId(t.getId());
            p.setName(t.getName());
            p.setOwner(t.getOwner());
            p.setTagLine(t.getTagLine());
            p.setTriggers(t.getTriggers());
            p.setValidFrom(t.getValidFrom());
            p.setValidTo(t.getValidTo());
        } catch (ParseException e) {
            throw new InvalidRuleException();
        } catch (JsonException e) {
            throw new InvalidRuleException();
        }
        return p;
    }

    /**
     * Creates a WAProcess copying all the state of an existing Task object
     *
     * @param t The existing Task object to copy
     * @return the equivalent WAProcess instance
     */
    public static WAProcess newFromTask(Task t) {
        // Every field is copied by hand, so fields added to Task later must also be added here.
        WAProcess p = new WAProcess();
        p.setActions(t.getActions());
        p.setCreationDate(t.getCreationDate());
        p.setDescription(t.getDescription());
        p.setId(t.getId());
        p.setName(t.getName());
        p.setOwner(t.getOwner());
        p.setTagLine(t.getTagLine());
        p.setTriggers(t.getTriggers());
        p.setValidFrom(t.getValidFrom());
        p.setValidTo(t.getValidTo());
        p.setTaskLibraryId(t.getTaskLibraryId());
        p.setEnhancedTask(t.getEnhancedTask());
        p.setJobstreams(t.getJobstreams());
        p.setLastModifiedTimestamp(t.getLastModifiedTimestamp());
        p.setLastRunDate(t.getLastRunDate());
        p.setLastRunResult(t.getLastRunResult());
        p.setNextRunTime(t.getNextRunTime());
        p.setObjectType(t.getObjectType());
        p.setTaskStatus(t.getTaskStatus());
        p.setVariables(t.getVariables());
        p.setVariableTable(t.getVariableTable());
        return p;
    }
}
