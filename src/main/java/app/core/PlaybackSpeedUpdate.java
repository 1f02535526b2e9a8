/*
 * Compose calls this when playbackSpeedSection's restart scope is invalidated. It calls the
 * section again with the visibility, speed, selection listener and back action captured at
 * construction, so the rerun sees the values of the composition that created it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.playbackSpeedSection's restart lambda (kind 0 of its merged class): composes it again with the same values. */
public final class PlaybackSpeedUpdate implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final float speed;
    private final ValueListener onSpeedSelected;
    private final Function0 onBack;
    private final int changed;
    private final int kind;

    public PlaybackSpeedUpdate(boolean visible, float speed, ValueListener onSpeedSelected, Function0 onBack, int changed, int kind) {
        this.visible = visible;
        this.speed = speed;
        this.onSpeedSelected = onSpeedSelected;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; instead the stored changed flags, with bit 0 set, go
        // through ChangedFlags.update. The kind field is never read.
        PlayerSettingsKt2.playbackSpeedSection(visible, speed, onSpeedSelected, onBack, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
