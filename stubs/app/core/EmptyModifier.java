// Stands in for another shrunk name of Compose's Modifier.Companion (the empty modifier): hands on to the real one.
package app.core;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = INSTANCE;

    private EmptyModifier() {
    }
}
