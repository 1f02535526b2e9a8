// Stands in for the Compose runtime's updateChangedFlags under the name the settings lambdas call it by: the
// changed flags a restarted composable hands on.
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
