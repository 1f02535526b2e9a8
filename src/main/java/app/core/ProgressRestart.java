/*
 * Holds an indicator, a surface and the flags of one drawProgress call. On invoke it repeats that
 * call on the same indicator, with the composer it is handed. The runtime's own Integer argument
 * is not used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of ProgressIndicator.drawProgress: the same surface with the caller's flags. */
public final class ProgressRestart implements Function2<Composer, Integer, Unit> {
    private final int flags;
    private final ProgressIndicator indicator;
    private final IndicatorSurface surface;

    public ProgressRestart(int flags, ProgressIndicator indicator, IndicatorSurface surface, int kind) {
        this.flags = flags;
        this.indicator = indicator;
        this.surface = surface;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // 1 is ORed into the saved flags, so 4 becomes 5 and 5 stays 5.
        indicator.drawProgress(surface, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
