// Stands in for a composable whose body is in no first-commit file: StatusIcon(InclusionState), the restart block
// of ComposeLambda3 case 9 (no file makes that case). It composes nothing.
package app.core;

import androidx.compose.runtime.Composer;

public final class StatusViews {
    private StatusViews() {
    }

    public static void StatusIcon(InclusionState state, Composer composer, int changed) {
    }
}
