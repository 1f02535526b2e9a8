/*
 * Stores the arguments of one PlaybackSettings.ControlButton call, so that invoke can make the
 * same call again with whatever Composer it is handed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlaybackSettings.ControlButton's restart lambda (kind 2 of its merged class): composes it again with the same values and defaults. */
public final class ControlButtonRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String label;
    private final Function0 onClick;
    private final String text;
    /**
     * The caller's changed mask, captured when this was built; invoke reuses it instead of the
     * Integer it receives.
     */
    private final int changed;
    private final int defaults;
    private final int kind;

    public ControlButtonRestart(ImageVector icon, String label, Function0 onClick, String text, int changed, int defaults, int kind) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the stored mask before ChangedFlags.update, and the defaults mask is
        // passed back unchanged.
        PlaybackSettings.ControlButton(icon, label, onClick, text, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
