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

    /** The dialog buttons' colours of SettingsScreenLambda2 kind 0, which no file builds: refused. */
    public static Object contentColors(long color, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException();
    }

    public static Object buttonColors(long container, long content, long disabledContainer, long disabledContent, androidx.compose.runtime.Composer composer, int mask) {
        throw new UnsupportedOperationException();
    }

    public ColorFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
