// Stands in for Compose's rememberUpdatedState under the shrunk name the RadioButton copy calls (DrawUtils.rememberUpdated
// does the remembering), its state read as an AnimatedState.
package app.core;

import androidx.compose.runtime.Composer;

public final class StateUtil {
    private StateUtil() {
    }

    public static AnimatedState rememberUpdated(Object value, Composer composer) {
        return new AnimatedState(DrawUtils.rememberUpdated(value, composer));
    }
}
