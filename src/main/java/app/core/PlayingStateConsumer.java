/*
 * Mirrors an enabled flag into isPlayingState. When the flag turns from true to false, it records
 * in resumeRequested whether the player was playing and then clears playWhenReady. Other
 * transitions only update isPlayingState.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.BasePlayer;
import androidx.core.util.Consumer;

public final class PlayingStateConsumer implements Consumer {
    public final ExoPlayer player;
    public final MutableValue isPlayingState;
    public final MutableValue resumeRequested;

    public PlayingStateConsumer(ExoPlayer exoPlayer, MutableValue mutableValue, MutableValue mutableValue2) {
        this.player = exoPlayer;
        this.isPlayingState = mutableValue;
        this.resumeRequested = mutableValue2;
    }

    @Override
    public final void accept(Object obj) {
        FlagHolder2 flagHolder2 = (FlagHolder2) obj;
        // A null value throws NullPointerException before any state changes.
        flagHolder2.getClass();
        boolean wasEnabled = ((Boolean) this.isPlayingState.getValue()).booleanValue();
        boolean z = flagHolder2.enabled;
        this.isPlayingState.setValue(Boolean.valueOf(z));
        if (wasEnabled && !z) {
            ExoPlayer exoPlayer = this.player;
            // With no player, false is recorded and nothing is paused.
            Boolean wasPlaying = exoPlayer != null ? Boolean.valueOf(((BasePlayer) exoPlayer).isPlaying()) : Boolean.FALSE;
            MutableValue mutableValue = this.resumeRequested;
            mutableValue.setValue(wasPlaying);
            if (exoPlayer != null) {
                ((BasePlayer) exoPlayer).setPlayWhenReady(false);
            }
        }
    }
}
