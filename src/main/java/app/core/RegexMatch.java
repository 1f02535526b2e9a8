package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** A successful match of a Matcher over input: the group values, "" for a group that took no part. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public List<String> getGroupValues() {
        List<String> values = new ArrayList<>(matcher.groupCount() + 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String g = matcher.group(i);
            values.add(g != null ? g : "");
        }
        return values;
    }

    public String getValue() {
        return matcher.group();
    }
}
