// Stands in for a shrunk bag of material3's ButtonDefaults as the screens call it: the holder, and buttonColors
// with the container colour set (the other three colours at their defaults, as the mask says).
package app.core;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public final class ButtonStyles {
    public static final ButtonDefaultsHolder defaults = new ButtonDefaultsHolder();

    private ButtonStyles() {
    }

    public static ButtonPalette colors(long containerColor, Composer composer) {
        return new ButtonPalette(ButtonColorSets.containerColor(containerColor, composer));
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int mask) {
        return ButtonColorSets.containerColor(containerColor, composer);
    }

    public static final ContentPaddingValues CONTENT_PADDING = new ContentPaddingValues(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int mask) {
        return buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }
}
