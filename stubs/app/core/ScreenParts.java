// Stands in for a shrunk bag of the search screens' composables; backHandler is activity-compose's BackHandler
// (enabled, onBack; the last int marks the arguments left at their defaults); the search bar's pieces.
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenParts {
    /** The search bar's back arrow, leading search icon and placeholder (SearchBarParts). */
    public static final Function2 backIcon = SearchBarParts.backIcon;
    public static final Function2 searchIcon = SearchBarParts.searchIcon;
    public static final Function2 searchPlaceholder = SearchBarParts.searchPlaceholder;

    private ScreenParts() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaultMask) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaultMask);
    }
}
