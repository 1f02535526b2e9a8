// Stands in for a shrunk bag of material3 toggles: checkbox is Checkbox(checked, onCheckedChange, modifier,
// enabled, colors) with the Kotlin defaults mask of the shrunk call (modifier, colors and interaction source
// at their defaults when their bits are set).
package app.core;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ToggleControls {
    private ToggleControls() {
    }

    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            CheckboxColors colors, Composer composer, int changed, int defaultMask) {
        // The shrunk call has no interaction source: bit 5 of the real mask is always set.
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, null, composer, changed,
                defaultMask | 32);
    }
}
