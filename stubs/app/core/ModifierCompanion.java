// Stands in for the shrunk name of Compose's Modifier.Companion (the empty modifier): hands on to the real one.
package app.core;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = INSTANCE;
    public static final Modifier.Companion a = INSTANCE;

    private ModifierCompanion() {
    }
}
