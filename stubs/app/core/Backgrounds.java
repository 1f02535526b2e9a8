// Stands in for a shrunk bag of foundation's background modifier (whose Color-taking JVM name Java can't
// call): hands on to it through ComposeHelpers.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Backgrounds {
    private Backgrounds() {
    }

    /** [color] (a packed Color) drawn in [shape] behind [modifier]. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeHelpers.background(modifier, color, shape);
    }
}
