// Stands in for a shrunk Compose runtime bag: the changed flags handed on to a restarted composable.
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class kt4 {
    private kt4() {}

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
