package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.media3.common.Player;

/** PlaybackSettings.SubtitleSheet's restart lambda (kind 4 of its merged class): composes it again with the same values. */
public final class SubtitleSheetRestart implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Player playbackState;
    private final Function0 onDismiss;
    private final Function0 onSettingsClick;
    private final Function1 onSubtitleSelected;
    private final int changed;
    private final int kind;

    public SubtitleSheetRestart(boolean visible, Player playbackState, Function0 onDismiss, Function0 onSettingsClick, Function1 onSubtitleSelected, int changed, int kind) {
        this.visible = visible;
        this.playbackState = playbackState;
        this.onDismiss = onDismiss;
        this.onSettingsClick = onSettingsClick;
        this.onSubtitleSelected = onSubtitleSelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PlaybackSettings.SubtitleSheet(visible, playbackState, onDismiss, onSettingsClick, onSubtitleSelected, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
