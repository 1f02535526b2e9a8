// Stands in for Kotlin's internal CharProgressionIterator (step 1): it walks first..last through
// the public CharRange's own iterator.
package app.core;

import kotlin.collections.CharIterator;
import kotlin.ranges.CharRange;

public final class CharIntervalIterator extends CharIterator {
    private final CharIterator range;

    public CharIntervalIterator(char first, char last) {
        this.range = new CharRange(first, last).iterator();
    }

    @Override
    public boolean hasNext() {
        return range.hasNext();
    }

    @Override
    public char nextChar() {
        return range.nextChar();
    }
}
