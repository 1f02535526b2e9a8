// Stands in for a shrunk foundation bag: the remembered scroll state and the scroll modifiers.
package app.core;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class gh {
    private gh() {}

    /** A scroll state starting at 0, remembered in the composition. */
    public static ScrollState D(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Scrolls the content vertically, or horizontally when vertical is false. */
    public static Modifier E(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical
                ? ScrollKt.verticalScroll(modifier, state, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
