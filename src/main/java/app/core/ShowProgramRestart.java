/*
 * Replays EpgUiKt.showProgram with the program, time values, clock format and click callback
 * captured at construction, together with the caller's changed word.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of EpgUiKt.showProgram with its arguments and the caller's flags. */
public final class ShowProgramRestart implements Function2<Composer, Integer, Unit> {
    private final ForecastView program;
    private final long now;
    private final int offsetMinutes;
    private final boolean use12Hour;
    private final Function0 onClick;
    private final int changed;

    public ShowProgramRestart(ForecastView program, long now, int offsetMinutes, boolean use12Hour, Function0 onClick, int changed) {
        this.program = program;
        this.now = now;
        this.offsetMinutes = offsetMinutes;
        this.use12Hour = use12Hour;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Only the stored changed word reaches showProgram, with its low bit set and passed
        // through kt4.T; the flags argument is not used.
        EpgUiKt.showProgram(program, now, offsetMinutes, use12Hour, onClick, composer, kt4.T(changed | 1));
        return Unit.INSTANCE;
    }
}
