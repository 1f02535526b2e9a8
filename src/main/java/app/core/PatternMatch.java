package app.core;

import java.util.regex.Matcher;

/** A match found by TextPattern (the members are RegexMatch's). */
public final class PatternMatch extends RegexMatch {
    public PatternMatch(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
