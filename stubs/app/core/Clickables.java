// Stands in for a shrunk bag of foundation's Modifier.clickable under another of its names (see UiHelpers).
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Clickables {
    private Clickables() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        return UiHelpers.clickable(modifier, enabled, label, onClick, mask);
    }
}
