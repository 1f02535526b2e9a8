// Stands in for a shrunk bag of material3's ButtonDefaults as the settings lambdas call it: the holder, and
// buttonColors from packed colours with a defaults mask (see yh0.a).
package app.core;

import androidx.compose.runtime.Composer;

public final class ButtonStyle {
    public static final ButtonDefaultValues DEFAULTS = new ButtonDefaultValues();

    private ButtonStyle() {
    }

    public static ButtonColorSet colors(long container, long content, long disabledContainer, long disabledContent,
            Composer composer, int defaults) {
        return new ButtonColorSet(yh0.a(container, content, disabledContainer, disabledContent, composer, defaults));
    }
}
