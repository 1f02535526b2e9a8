package app.core;

import java.util.List;
import java.util.regex.Matcher;

/**
 * A successful match of a Matcher over input (Kotlin's MatchResult): the group values ("" for a
 * group that took no part), the matched range, and the next match.
 */
public class RegexMatch implements MatchLike {
    public final Matcher matcher;
    public final CharSequence input;
    private final GroupList groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(matcher);
    }

    public List<String> getGroupValues() {
        return groups;
    }

    public GroupList groupValues() {
        return groups;
    }

    public GroupList getGroups() {
        return groups;
    }

    public String getValue() {
        return matcher.group();
    }

    /** The matched text (the same as getValue()). */
    public String getText() {
        return matcher.group();
    }

    /** The matched characters: first and last index, both inclusive (last = first - 1 when empty). */
    public Range range() {
        return new Range(matcher.start(), matcher.end() - 1);
    }

    /** The following match in the same input, or null. */
    public PatternMatch next() {
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (end > input.length()) {
            return null;
        }
        Matcher following = matcher.pattern().matcher(input);
        return following.find(end) ? new PatternMatch(following, input) : null;
    }

    public static final class Range {
        public final int first;
        public final int last;

        public Range(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }
}
