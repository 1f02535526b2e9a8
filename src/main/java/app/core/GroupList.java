package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;
import java.util.regex.Matcher;

/** The group values of a match, taken when the match was made: index 0 is the whole match. */
public class GroupList extends AbstractList<String> implements RandomAccess {
    private final String[] values;

    public GroupList(Matcher matcher) {
        values = new String[matcher.groupCount() + 1];
        for (int i = 0; i < values.length; i++) {
            String g = matcher.group(i);
            values[i] = g != null ? g : "";
        }
    }

    @Override
    public String get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
