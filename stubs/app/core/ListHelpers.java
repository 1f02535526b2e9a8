// Stands in for a shrunk bag of Compose foundation helpers: withClick is Modifier.clickable, the mask marking
// the arguments left at their defaults (enabled true, no label); it hands on to UiHelpers.clickable.
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static Modifier withClick(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        return UiHelpers.clickable(modifier, enabled, label, onClick, mask);
    }
}
