// Stands in for Compose's Int.sp under the shrunk name the player screens call: a TextUnit as its packed long.
package app.core;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnitHelpers {
    private TextUnitHelpers() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The seek feedback's amount, as "10s" (the app has no string resource for it). */
    public static String secondsLabel(androidx.compose.runtime.Composer composer, int seconds) {
        return seconds + "s";
    }
}
