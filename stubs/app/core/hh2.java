// Stands in for a shrunk Kotlin helper: the exhaustive `when` that met no branch.
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class hh2 {
    private hh2() {}

    public static void g() {
        throw new NoWhenBranchMatchedException();
    }
}
