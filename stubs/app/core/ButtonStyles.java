// Stands in for a shrunk bag of material3's ButtonDefaults as the screens call it: the holder, and buttonColors
// with the colours whose mask bit (0 container, 1 content, 2 and 3 the disabled ones) is clear.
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
        return yh0.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }

    public static final ContentPaddingValues CONTENT_PADDING = new ContentPaddingValues(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int mask) {
        return buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, mask);
    }
}
