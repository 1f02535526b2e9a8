// Stands in for a shrunk bag of the search screens' composables; backHandler is activity-compose's BackHandler
// (enabled, onBack; the last int marks the arguments left at their defaults).
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ScreenParts {
    private ScreenParts() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaultMask) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaultMask);
    }
}
