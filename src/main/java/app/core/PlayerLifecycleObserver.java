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
 * (a view model, the playback settings or the activity); kind tells the call sites apart.
 */
public class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final Object source;
    public final ExoPlayer player;
    public final Object state;
    public final boolean backgroundPlay;
    public final int kind;
    private boolean pausedByStop;
    /** The player screen's jobs (hide the controls, the top tray), cancelled when the screen stops (PlayerStateLambda kind 10). */
    public final MutableValue hideControlsJob;
    public final MutableValue topTrayJob;
    public final MutableValue controlsVisible;

    /** PlayerStateLambda kind 10: the player screen's observer; a stop also ends its pending control jobs and shows the controls again. */
    public PlayerLifecycleObserver(Object activity, ExoPlayer player, MutableValue hideControlsJob, MutableValue topTrayJob, MutableValue controlsVisible) {
        this.source = activity;
        this.backgroundPlay = false;
        this.player = player;
        this.state = null;
        this.kind = 3;
        this.hideControlsJob = hideControlsJob;
        this.topTrayJob = topTrayJob;
        this.controlsVisible = controlsVisible;
    }

    public PlayerLifecycleObserver(Object source, ExoPlayer player, MutableValue state, int kind) {
        this(source, false, player, (Object) state, kind);
    }

    protected PlayerLifecycleObserver(Object source, boolean backgroundPlay, ExoPlayer player, Object state, int kind) {
        this.source = source;
        this.backgroundPlay = backgroundPlay;
        this.player = player;
        this.state = state;
        this.kind = kind;
        this.hideControlsJob = null;
        this.topTrayJob = null;
        this.controlsVisible = null;
    }

    private static void cancelJob(MutableValue holder) {
        if (holder != null) {
            Object job = holder.getValue();
            if (job instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) job).cancel(null);
            }
            holder.setValue(null);
        }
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
        if (event == Lifecycle.Event.ON_STOP) {
            cancelJob(hideControlsJob);
            cancelJob(topTrayJob);
            if (controlsVisible != null) {
                controlsVisible.setValue(Boolean.TRUE);
            }
        }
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
