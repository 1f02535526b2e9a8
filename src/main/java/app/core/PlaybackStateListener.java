/*
 * Listens to an ExoPlayer and copies its events into Compose state. When the player becomes ready,
 * it may write the duration into $durationSink. When playback starts or stops, it updates
 * $seekInFlight$delegate, and on start it passes the shared state holders to
 * PlaybackHelpers.startPlaybackTracking. Both callbacks do nothing while
 * $bufferedPositionMs$delegate holds a non-null value.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.core.xv2;

public final class PlaybackStateListener implements Player.Listener {
    public final MutableState $bufferedPositionMs$delegate;
    public final CoroutineScope $eventSink;
    public final MutableLongState $durationSink;
    public final MutableState $isBuffering$delegate;
    public final boolean $isLive;
    public final MutableState $isPlaying$delegate;
    public final long $positionSink;
    public final MutableState $resolvedStreamUrl$delegate;
    public final MutableState $repeatEnabled$delegate;
    public final MutableState $seekInFlight$delegate;
    public final ExoPlayer $player;
    public final boolean $shuffleEnabled;
    public final MutableState $throttleInFlight$delegate;

    /**
     * Parameters are not in field order: mutableValue to mutableValue7 go to bufferedPositionMs,
     * seekInFlight, isBuffering, isPlaying, throttleInFlight, resolvedStreamUrl and repeatEnabled
     * in that order, so callers must pass them in that order.
     */
    public PlaybackStateListener(long j, ExoPlayer exoPlayer, CoroutineScope coroutineScope2, MutableState mutableValue, MutableState mutableValue2, MutableState mutableValue3, MutableState mutableValue4, MutableState mutableValue5, MutableState mutableValue6, MutableState mutableValue7, MutableLongState longStateImpl, boolean z, boolean z2) {
        this.$bufferedPositionMs$delegate = mutableValue;
        this.$seekInFlight$delegate = mutableValue2;
        this.$isLive = z;
        this.$shuffleEnabled = z2;
        this.$eventSink = coroutineScope2;
        this.$isBuffering$delegate = mutableValue3;
        this.$positionSink = j;
        this.$isPlaying$delegate = mutableValue4;
        this.$throttleInFlight$delegate = mutableValue5;
        this.$resolvedStreamUrl$delegate = mutableValue6;
        this.$player = exoPlayer;
        this.$durationSink = longStateImpl;
        this.$repeatEnabled$delegate = mutableValue7;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // state 3: the player is ready, so the duration is known
        if (this.$bufferedPositionMs$delegate.getValue() == null && i == 3 && this.$positionSink <= 0) {
            // The duration is written only when $positionSink is zero or negative, so a positive
            // value given at construction leaves $durationSink unchanged. The cast needs the
            // player to be an xv2, or it throws ClassCastException.
            this.$durationSink.setLongValue(((xv2) this.$player).getDuration());
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        // Same guard as in onPlaybackStateChanged: a non-null $bufferedPositionMs$delegate value
        // turns this callback off entirely.
        if (this.$bufferedPositionMs$delegate.getValue() == null) {
            // The flag follows both starts and stops, but tracking is started only on true, so a
            // stop never calls PlaybackHelpers.
            this.$seekInFlight$delegate.setValue(z);
            if (z) {
                MutableState mutableValue = this.$resolvedStreamUrl$delegate;
                MutableState mutableValue2 = this.$repeatEnabled$delegate;
                PlaybackHelpers.startPlaybackTracking(this.$isBuffering$delegate, this.$isLive, this.$shuffleEnabled, this.$eventSink, this.$seekInFlight$delegate, this.$isPlaying$delegate, this.$throttleInFlight$delegate, mutableValue, mutableValue2);
            }
        }
    }
}
