// Stands in for Kotlin's IntProgression under the shrunk name the subtitle style panel (ComposeScreenLambda case 1)
// builds its slider ranges with: first, last and step (its constructor is internal to the stdlib, public in bytecode).
package app.core;

import kotlin.ranges.IntProgression;

public final class IntSteps extends IntProgression {
    public IntSteps(int first, int last, int step) {
        super(first, last, step);
    }
}
