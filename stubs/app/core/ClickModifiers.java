// Stands in for a shrunk bag of foundation's clickable modifier under the name the media cards call it by: hands on
// to Clickables (Modifier.clickable); clickableIf makes the modifier clickable only when the item can be acted on.
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, enabled, label, onClick, mask);
    }

    /** Modifier.clickable(enabled = [enabled]) : a disabled item takes no clicks. */
    public static Modifier clickableIf(Modifier modifier, boolean enabled, Function0 onClick) {
        return Clickables.clickable(modifier, enabled, null, onClick, 14);
    }
}
