// Stands in for Kotlin's IntRange/IntProgression built from first, last and step.
package app.core;

import kotlin.ranges.IntProgression;

public class IndexRange extends IntProgression {
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
