// Stands in for Kotlin's shrunk no-when-branch helpers: a `when` with no matching branch throws
// NoWhenBranchMatchedException (in a composable, after an empty replace group under the key).
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unreachableBranch(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
