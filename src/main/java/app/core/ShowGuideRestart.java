/*
 * Replays EpgUiKt.showGuide when Compose restarts it: the constructor keeps the guide's arguments
 * and the caller's changed word, and invoke calls showGuide again with them and the composer it
 * receives.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of EpgUiKt.showGuide with its arguments and the caller's flags. */
public final class ShowGuideRestart implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Channel2 channel;
    private final List programs;
    private final boolean replayEnabled;
    private final Function1 onProgramClick;
    private final Function0 onDismiss;
    private final int changed;

    public ShowGuideRestart(boolean visible, Channel2 channel, List programs, boolean replayEnabled, Function1 onProgramClick, Function0 onDismiss, int changed) {
        this.visible = visible;
        this.channel = channel;
        this.programs = programs;
        this.replayEnabled = replayEnabled;
        this.onProgramClick = onProgramClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The flags argument is not read; the stored changed word, with its low bit set, is passed
        // through kt4.T as the new changed value.
        EpgUiKt.showGuide(visible, channel, programs, replayEnabled, onProgramClick, onDismiss, composer,
                kt4.T(changed | 1));
        return Unit.INSTANCE;
    }
}
