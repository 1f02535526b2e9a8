/*
 * Holds the arguments of one PlaybackSpeedSheet call so Compose can run that call again on its
 * own, passing back the same values with the composer it supplies.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** PlaybackSettings.PlaybackSpeedSheet's restart lambda (kind 1 of its merged class): composes it again with the same values. */
public final class SpeedSheetRestart implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final float currentSpeed;
    private final Function1 onSpeedSelected;
    private final Function0 onDismiss;
    private final int changed;
    private final int kind;

    public SpeedSheetRestart(boolean visible, float currentSpeed, Function1 onSpeedSelected, Function0 onDismiss, int changed, int kind) {
        this.visible = visible;
        this.currentSpeed = currentSpeed;
        this.onSpeedSelected = onSpeedSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the low bit turns a changed value of 6 into 7 before ChangedFlags.update adjusts
        // it. The Integer that Compose passes in is not used.
        PlaybackSettings.PlaybackSpeedSheet(visible, currentSpeed, onSpeedSelected, onDismiss, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
