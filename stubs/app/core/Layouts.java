// Stands in for a shrunk bag of Compose helpers under the name the list rows read them by: foundation-layout's
// Arrangement values and the runtime's remembered composable lambda (ComposableLambdas).
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class Layouts {
    public static final Arrangement.Horizontal start = Arrangements.START;
    public static final Arrangement.Vertical top = Arrangements.TOP;

    private Layouts() {
    }

    /** A composable lambda remembered in the composition under key (tracked). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
