// Stands in for R8's outlined Compose sequences the player settings rows call under this name: a Spacer of a width
// opening a replace group, and the theme's primary colour read in a replace group (ComposeShortcuts does both).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void spacerGroup(float width, int key, Composer composer, Composer composer2, Modifier modifier) {
        ComposeShortcuts.spacerInGroup(width, key, composer, composer2, modifier);
    }

    public static long primaryColorGroup(Composer composer, int key, Composer composer2, boolean unused) {
        return ComposeShortcuts.colorInGroup(composer, key, composer2, unused);
    }
}
