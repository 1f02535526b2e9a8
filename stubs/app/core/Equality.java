// Stands in for a shrunk static bag under this name; here Compose's painterResource (a drawable or vector resource
// as a Painter), handing on to the real one.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class Equality {
    private Equality() {
    }

    public static Painter painterResource(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** A SettingsScreenLambda row icon (built by no live file): refused. */
    public static androidx.compose.ui.graphics.vector.ImageVector statusIcon() {
        throw new UnsupportedOperationException();
    }

    /** Compose's rememberSaveable(inputs, saver, key, init) in its compiled form. */
    public static Object rememberSaveable(Object[] inputs, Cache saver, String key, kotlin.jvm.functions.Function0 init, Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0<Object> typedInit = init;
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, ?>) saver, key, typedInit, composer, changed, defaults);
    }
}
