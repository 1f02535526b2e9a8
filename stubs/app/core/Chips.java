// Stands in for material3's FilterChip in its compiled form under the name the settings lambdas call it by
// (selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, elevation, border; the shape and
// interaction source stay at their defaults; the mask marks the arguments left at theirs, in FilterChip's order).
package app.core;

import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Chips {
    private Chips() {
    }

    public static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, SelectableChipColors colors, Object elevation, Object border,
            Composer composer, int changed, int mask) {
        int defaults = mask | (1 << 7) | (1 << 11);
        if (modifier == null) {
            defaults |= 1 << 3;
        }
        if (colors == null) {
            defaults |= 1 << 8;
        }
        if (elevation == null) {
            defaults |= 1 << 9;
        }
        if (border == null) {
            defaults |= 1 << 10;
        }
        ChipKt.FilterChip(selected, onClick, label, modifier == null ? Modifier.Companion : modifier, enabled, leadingIcon,
                trailingIcon, null, colors, (SelectableChipElevation) elevation, (BorderStroke) border, null, composer, 0, 0,
                defaults);
    }
}
