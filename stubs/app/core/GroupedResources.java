// Stands in for R8's outlined Compose sequences under this name: a string or the primary colour read in a replace group.
package app.core;

import androidx.compose.runtime.Composer;

public final class GroupedResources {
    private GroupedResources() {}

    public static String string(Composer composer, int key, int id, Composer composer2, boolean keepOpen) {
        return ComposeShortcuts.groupedString(composer, key, id, composer2, keepOpen);
    }

    public static long color(Composer composer, int key, Composer composer2, boolean unused) {
        return ComposeShortcuts.colorInGroup(composer, key, composer2, unused);
    }
}
