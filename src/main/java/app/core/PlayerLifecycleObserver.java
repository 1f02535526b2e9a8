package app.core;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The player screens' lifecycle observer (DisposeAction cases 8, 14, 17 remove it): when the screen stops, the player
 * pauses unless background playback is on or the screen is in picture-in-picture (the state given, a Boolean, reads
 * true); when the screen starts again, a player paused that way plays on. source is what the observer was made for
 * (a view model or the playback settings); kind tells the call sites apart.
 */
public class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final Object source;
    public final ExoPlayer player;
    public final Object state;
    public final boolean backgroundPlay;
    public final int kind;
    private boolean pausedByStop;

    public PlayerLifecycleObserver(Object source, ExoPlayer player, MutableValue state, int kind) {
        this(source, false, player, (Object) state, kind);
    }

    protected PlayerLifecycleObserver(Object source, boolean backgroundPlay, ExoPlayer player, Object state, int kind) {
        this.source = source;
        this.backgroundPlay = backgroundPlay;
        this.player = player;
        this.state = state;
        this.kind = kind;
    }

    private boolean inPip() {
        Object value = null;
        if (state instanceof MutableState) {
            value = ((MutableState) state).getValue();
        } else if (state instanceof ValueSupplier) {
            value = ((ValueSupplier) state).getValue();
        }
        return Boolean.TRUE.equals(value);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!backgroundPlay && !inPip() && exoPlayer.getPlayWhenReady()) {
                pausedByStop = true;
                exoPlayer.pause();
            }
        } else if (event == Lifecycle.Event.ON_START) {
            if (pausedByStop) {
                pausedByStop = false;
                exoPlayer.play();
            }
        }
    }
}
