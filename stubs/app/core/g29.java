// Stands in for a shrunk Compose UI step: one modifier followed by another.
package app.core;

import androidx.compose.ui.Modifier;

public final class g29 {
    private g29() {}

    public static Modifier l(Modifier first, Modifier second) {
        return first.then(second);
    }
}
