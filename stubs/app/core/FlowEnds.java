// Stands in for Kotlin's shrunk end of a collect that never returns (a StateFlow's collect): b() throws.
package app.core;

import kotlin.KotlinNothingValueException;

public final class FlowEnds {
    private FlowEnds() {
    }

    public static void b() {
        throw new KotlinNothingValueException();
    }
}
