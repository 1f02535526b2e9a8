// Stands in for a shrunk bag of foundation's scroll calls (rememberScrollState, verticalScroll): each hands
// on to the real one through PlayerAppHelpers.
package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScrollSupport {
    private ScrollSupport() {
    }

    public static ScrollState rememberState(Composer composer) {
        return PlayerAppHelpers.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return PlayerAppHelpers.verticalScroll(modifier, state, enabled);
    }
}
