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

    public static Modifier clickable(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource source, Object indication,
            boolean enabled, Object role, Function0 onClick, int mask) {
        return ComposeUtil.clickable(modifier, source, onClick);
    }
}
