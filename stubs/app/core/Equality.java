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
}
