package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect body of PipUtils' player variant that pauses the player with the screen: when the owner stops
 * while the activity is neither in picture-in-picture nor entering it (a pending PiP request), the playing state is
 * kept in playbackState and the player pauses; when the owner starts again, a player paused that way plays on. In
 * PiP the player keeps playing. Without an owner nothing is registered. Leaving the effect removes the observer.
 */
public final class LifecycleEffectLambda implements Function1 {
    public final LifecycleOwner owner;
    public final HostActivity activity;
    public final ExoPlayer player;
    public final MutableValue playbackState;
    public final MutableValue pipRequestState;
    public final MutableValue pipModeState;
    public final int kind;

    public LifecycleEffectLambda(LifecycleOwner owner, HostActivity activity, ExoPlayer player, MutableValue playbackState,
            MutableValue pipRequestState, MutableValue pipModeState, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.player = player;
        this.playbackState = playbackState;
        this.pipRequestState = pipRequestState;
        this.pipModeState = pipModeState;
        this.kind = kind;
    }

    static boolean inPip(HostActivity activity, MutableValue pipRequestState, MutableValue pipModeState) {
        return (activity != null && activity.isInPictureInPictureMode())
                || Boolean.TRUE.equals(pipModeState.getValue()) || Boolean.TRUE.equals(pipRequestState.getValue());
    }

    @Override
    public Object invoke(Object scope) {
        final LifecycleOwner lifecycleOwner = this.owner;
        final ExoPlayer exoPlayer = this.player;
        if (lifecycleOwner == null || exoPlayer == null) {
            return new NoOp(this.kind);
        }
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_STOP) {
                if (!inPip(activity, pipRequestState, pipModeState)) {
                    boolean playing = exoPlayer.isPlaying() || exoPlayer.getPlayWhenReady();
                    playbackState.setValue(playing);
                    if (playing) {
                        exoPlayer.pause();
                    }
                }
            } else if (event == Lifecycle.Event.ON_START) {
                if (Boolean.TRUE.equals(playbackState.getValue())) {
                    playbackState.setValue(Boolean.FALSE);
                    exoPlayer.play();
                }
            }
        };
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                lifecycleOwner.getLifecycle().removeObserver(observer);
            }
        };
    }
}
