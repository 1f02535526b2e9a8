/*
 * Presents a pattern's matches in an input as a lazy Kotlin Sequence. Each iterator finds the
 * first match when it is created, then steps from match to match through PatternMatch.next(), and
 * ends when that gives null.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

/** The matches of a pattern in an input, found one after the other as they are asked for. */
public final class MatchSequence implements Sequence<PatternMatch> {
    private final TextPattern pattern;
    private final CharSequence input;

    public MatchSequence(TextPattern pattern, CharSequence input) {
        this.pattern = pattern;
        this.input = input;
    }

    @Override
    public Iterator<PatternMatch> iterator() {
        return new Iterator<PatternMatch>() {
            // Found here rather than on first use, so each call to iterator() starts a fresh
            // search from the first match.
            private PatternMatch next = TextPattern.find(pattern, input);

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public PatternMatch next() {
                PatternMatch current = next;
                if (current == null) {
                    throw new NoSuchElementException();
                }
                next = current.next();
                return current;
            }
        };
    }
}
