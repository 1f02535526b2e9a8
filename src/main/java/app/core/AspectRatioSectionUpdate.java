/*
 * Recomposes PlayerSettingsKt2.aspectRatioSection when Compose restarts its scope: the constructor
 * keeps every argument of the earlier call, and invoke hands the same values back with the
 * composer it is given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.aspectRatioSection's restart lambda: composes it again with the same values. */
public final class AspectRatioSectionUpdate implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final String selected;
    private final ValueListener onSelected;
    private final Function0 onBack;
    private final boolean toggleChecked;
    private final Function0 onToggle;
    private final int changed;

    /**
     * The arguments come in the order aspectRatioSection takes them; changed is the caller's flags
     * word as it was passed.
     */
    public AspectRatioSectionUpdate(boolean visible, String selected, ValueListener onSelected, Function0 onBack, boolean toggleChecked, Function0 onToggle, int changed) {
        this.visible = visible;
        this.selected = selected;
        this.onSelected = onSelected;
        this.onBack = onBack;
        this.toggleChecked = toggleChecked;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is not read; the stored flags go back with their lowest bit set,
        // through ChangedFlags.update.
        PlayerSettingsKt2.aspectRatioSection(visible, selected, onSelected, onBack, toggleChecked, onToggle, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
