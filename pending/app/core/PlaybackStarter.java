/*
 * Each invocation registers a new playback state listener on the player, giving it the player, the
 * coroutine scope and all the shared state holders. While startedState is still empty, it also
 * seeds the playing state and the long state. The returned DisposeAction carries the same player
 * and listener.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;

public final class PlaybackStarter implements Invokable {

    public final ExoPlayer player;
    public final MutableValue startedState;
    public final long positionMs;
    public final MutableValue playingState;
    public final boolean playWhenReady;
    public final boolean isLive;
    public final CoroutineScope eventScope;
    public final MutableValue bufferingState;
    public final MutableValue errorState;
    public final MutableValue seekState;
    public final MutableValue readyState;
    public final MutableValue endedState;
    public final MutableLongState dispatcher;

    public PlaybackStarter(long positionMs, ExoPlayer player, CoroutineScope eventScope, MutableValue startedState, MutableValue playingState, MutableValue bufferingState, MutableValue errorState, MutableValue seekState, MutableValue readyState, MutableValue endedState, MutableLongState dispatcher, boolean playWhenReady, boolean isLive) {
        this.player = player;
        this.startedState = startedState;
        this.positionMs = positionMs;
        this.playingState = playingState;
        this.playWhenReady = playWhenReady;
        this.isLive = isLive;
        this.eventScope = eventScope;
        this.bufferingState = bufferingState;
        this.errorState = errorState;
        this.seekState = seekState;
        this.readyState = readyState;
        this.endedState = endedState;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object event) {
        DisposableScope disposableScope = (DisposableScope) event;
        // A fresh listener is built on every invocation, so each call adds one more entry to the
        // player's listeners.
        PlaybackStateListener listener = new PlaybackStateListener(this.positionMs, this.player, this.eventScope, this.startedState, this.playingState, this.bufferingState, this.errorState, this.seekState, this.readyState, this.endedState, this.dispatcher, this.playWhenReady, this.isLive);
        ExoPlayer player = this.player;
        ((PlayerState) player).listeners.add(listener);
        MutableValue startedState = this.startedState;
        // Seeding runs only while startedState holds null; once it has a value, later invocations
        // register a listener without overwriting playingState or the long state.
        if (startedState.getValue() == null) {
            boolean playing = ((AbstractPlayer) player).isPlaying();
            MutableValue playingState = this.playingState;
            playingState.setValue(playing);
            long duration = positionMs;
            // A positive positionMs wins; zero or a negative value falls back to the player's
            // duration. So positionMs 15000 stores 15000, while positionMs 0 stores getDuration().
            if (positionMs <= 0L) {
                duration = player.getDuration();
            }

            dispatcher.setLongValue(duration);
        }

        return new DisposeAction(12, player, listener);
    }
}
