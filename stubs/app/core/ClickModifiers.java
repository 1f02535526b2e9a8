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

    /**
     * A two-callback click form that only ContentLambda5 kind 3 (the season rows, a kind no caller builds) uses; which
     * gesture each callback takes can't be told from that one call, so it refuses.
     */
    public static Modifier clickable(Modifier modifier, Function0 onClick, Function0 onOtherClick) {
        throw new UnsupportedOperationException("ClickModifiers.clickable(modifier, onClick, onOtherClick): ContentLambda5 kind 3 has no caller in this build");
    }
}
