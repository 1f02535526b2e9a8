/*
 * Stores the quality and modifier of a QualityBadge call and, when invoked, composes
 * PlayerUtils5.QualityBadge again with them on the given composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of PlayerUtils5.QualityBadge with the caller's flags (kinds 0-2: its three return points). */
public final class qha implements Function2<Composer, Integer, Unit> {
    private final Quality quality;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public qha(Quality quality, Modifier modifier, int changed, int kind) {
        this.quality = quality;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The flags argument is unused: changed | 1, passed through kt4.T, supplies the flags.
        PlayerUtils5.QualityBadge(quality, modifier, composer, kt4.T(changed | 1));
        return Unit.INSTANCE;
    }
}
