// Stands in for ui-graphics' Color(argb: Long) under the name the media cards call it by: the packed Color.
package app.core;

import androidx.compose.ui.graphics.ColorKt;

public final class ArgbColors {
    private ArgbColors() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
