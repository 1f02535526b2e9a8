// Stands in for a shrunk static bag of the Compose runtime's helpers as ComposeHelpersKt calls it:
// rememberComposableLambda(key, block) in its compiled form.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
