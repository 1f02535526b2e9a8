// Stands in for ui's Modifier.clip under the name the media cards call it by.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Clips {
    private Clips() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipHelper.clip(modifier, shape);
    }
}
