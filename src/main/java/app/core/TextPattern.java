package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.RegexOption;

/**
 * A compiled regular expression with Kotlin Regex's behaviour: find gives the first match or null,
 * matches tests the whole input, replace replaces every match. The int option is a RegexOption
 * ordinal (0 = IGNORE_CASE, which also folds Unicode case).
 */
public final class TextPattern {
    public final Pattern nativePattern;

    public TextPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public TextPattern(String pattern, int option) {
        int flags = RegexOption.values()[option].getValue();
        if ((flags & Pattern.CASE_INSENSITIVE) != 0) {
            flags |= Pattern.UNICODE_CASE;
        }
        this.nativePattern = Pattern.compile(pattern, flags);
    }

    /** The first match of pattern in input, or null. */
    public static PatternMatch find(TextPattern pattern, CharSequence input) {
        Matcher matcher = pattern.nativePattern.matcher(input);
        return matcher.find(0) ? new PatternMatch(matcher, input) : null;
    }

    /** Every match of pattern in input, from the start, lazily (Kotlin Regex.findAll). */
    public static MatchSequence findAll(TextPattern pattern, CharSequence input) {
        return new MatchSequence(pattern, input);
    }

    public boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    public boolean containsMatchIn(CharSequence input) {
        return nativePattern.matcher(input).find();
    }

    public String replace(CharSequence input, String replacement) {
        return nativePattern.matcher(input).replaceAll(replacement);
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
