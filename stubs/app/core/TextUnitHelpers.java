// Stands in for Compose's Int.sp under the shrunk name the player screens call: a TextUnit as its packed long.
package app.core;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnitHelpers {
    private TextUnitHelpers() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
