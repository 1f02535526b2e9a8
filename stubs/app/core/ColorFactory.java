// Stands in for a merged composable-lambda bag of AppUtils2's compiled singletons (its imagePainterKey fields, which
// nothing composes): the bodies are not in the first commit, so each mode composes nothing.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorFactory implements Function2<Object, Object, Unit> {
    public final int mode;

    /** Compose's Color(argb) as its packed long (a static R8 merged into this class's name). */
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long color(long argb) {
        return fromArgb(argb);
    }

    /** The dialog buttons' colours of SettingsScreenLambda2 kind 0: an outlined button's content colour; a filled one's (mask bits 2, 4, 8: the defaults, Color.Unspecified = 16). */
    public static Object contentColors(long color, androidx.compose.runtime.Composer composer) {
        return ButtonColorDefaults.outlinedButtonColors(color, composer);
    }

    public static Object buttonColors(long container, long content, long disabledContainer, long disabledContent, androidx.compose.runtime.Composer composer, int mask) {
        return ButtonColorDefaults.buttonColors(container, (mask & 2) != 0 ? 16L : content, (mask & 4) != 0 ? 0L : disabledContainer, (mask & 8) != 0 ? 0L : disabledContent, composer, mask);
    }

    public ColorFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
