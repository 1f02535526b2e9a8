// Stands in for another shrunk name of Compose's Modifier.Companion (the empty modifier): hands on to it.
package app.core;

import androidx.compose.ui.Modifier;

public final class ModifierRoot {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion base = INSTANCE;

    private ModifierRoot() {
    }
}
