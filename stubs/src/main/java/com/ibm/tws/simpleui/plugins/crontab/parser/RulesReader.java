/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.plugins.crontab.parser;

import com.ibm.tws.simpleui.plugins.crontab.parser.model.CronRule;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Reads crontab text into rules
 */
public class RulesReader {
    /** Lowest and highest value of each schedule field; 0 and 7 are both Sunday */
    private static final int[] MIN = { 0, 0, 1, 1, 0 };
    private static final int[] MAX = { 59, 23, 31, 12, 7 };

    /**
     * Each line that is neither blank nor a # comment is one rule. A field that is not valid gives
     * its rule an error status naming the field; the rule is still returned.
     *
     * @param text the crontab text
     * @param locale the locale of the messages; this stand-in writes them in English
     * @return the rules, in the order of the lines
     * @throws ParseException if a line has fewer than seven fields; the offset is the line's index
     */
    public List<CronRule> parse(String text, Locale locale) throws ParseException {
        List<CronRule> rules = new ArrayList<CronRule>();
        String[] lines = text.split("\\r?\\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 7);
            if (parts.length < 7) {
                throw new ParseException("A rule needs five schedule fields, a user and a command: " + line, i);
            }
            List<List<Integer>> values = new ArrayList<List<Integer>>();
            for (int f = 0; f < 5; f++) {
                values.add(readField(parts[f], MIN[f], MAX[f]));
            }
            CronRule rule = new CronRule(Arrays.copyOf(parts, 5), values, parts[5], parts[6]);
            for (int f = 0; f < 5; f++) {
                if (values.get(f) == null) {
                    rule.getStatus().addError("The " + CronRule.FIELD_NAMES[f] + " field is not valid: " + parts[f]);
                }
            }
            rules.add(rule);
        }
        return rules;
    }

    /**
     * A field is a comma list of *, a number or a range a-b, each with an optional step /n.
     *
     * @return the values in ascending order, or null if a value is out of range, a range is reversed
     *         or a word is not a number
     */
    private static List<Integer> readField(String field, int min, int max) {
        TreeSet<Integer> values = new TreeSet<Integer>();
        for (String part : field.split(",", -1)) {
            String range = part;
            int step = 1;
            int slash = part.indexOf('/');
            if (slash >= 0) {
                range = part.substring(0, slash);
                step = number(part.substring(slash + 1));
            }
            int from = min;
            int to = max;
            if (!"*".equals(range)) {
                int dash = range.indexOf('-');
                from = number(dash < 0 ? range : range.substring(0, dash));
                to = dash < 0 ? from : number(range.substring(dash + 1));
            }
            if (step < 1 || from < min || to > max || from > to) {
                return null;
            }
            for (int v = from; v <= to; v += step) {
                values.add(v);
            }
        }
        return new ArrayList<Integer>(values);
    }

    /**
     * @return the number written in the text, or -1 if the text is not a number
     */
    private static int number(String text) {
        return text.matches("\\d{1,4}") ? Integer.parseInt(text) : -1;
    }
}
