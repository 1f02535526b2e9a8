/*
 * Keeps the arguments of one PlaybackSettings.AudioTrackSheet call so Compose can replay it.
 * invoke passes the stored visibility, player, dismiss action and track callback back in with the
 * composer it is given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.media3.common.Player;

/** PlaybackSettings.AudioTrackSheet's restart lambda (kind 5 of its merged class): composes it again with the same values. */
public final class AudioSheetRestart implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Player playbackState;
    private final Function0 onDismiss;
    private final Function1 onTrackSelected;
    private final int changed;
    private final int kind;

    public AudioSheetRestart(boolean visible, Player playbackState, Function0 onDismiss, Function1 onTrackSelected, int changed, int kind) {
        this.visible = visible;
        this.playbackState = playbackState;
        this.onDismiss = onDismiss;
        this.onTrackSelected = onTrackSelected;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The incoming integer is ignored. The stored changed flags, with their lowest bit set, go
     * through ChangedFlags.update to form the rerun's flags, and no defaults mask is passed to
     * AudioTrackSheet.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PlaybackSettings.AudioTrackSheet(visible, playbackState, onDismiss, onTrackSelected, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
