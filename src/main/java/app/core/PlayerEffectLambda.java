package app.core;

import android.os.Build;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect body of PipUtils' player variant that follows the activity's picture-in-picture mode: while
 * the effect is active a listener on the activity writes each mode change into the PiP mode state (seeded from the
 * current mode at once) and, once the window is in PiP, clears the pending PiP request. Below API 26 or without an
 * activity nothing is registered. Leaving the effect removes the listener.
 */
public final class PlayerEffectLambda implements Function1 {
    public final HostActivity activity;
    public final ExoPlayer player;
    public final MutableValue pipModeState;
    public final MutableValue pipRequestState;
    public final int kind;

    public PlayerEffectLambda(HostActivity activity, ExoPlayer player, MutableValue pipModeState, MutableValue pipRequestState, int kind) {
        this.activity = activity;
        this.player = player;
        this.pipModeState = pipModeState;
        this.pipRequestState = pipRequestState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final HostActivity host = this.activity;
        if (host == null || Build.VERSION.SDK_INT < 26) {
            return new NoOp(this.kind);
        }
        final MutableValue modeState = this.pipModeState;
        final MutableValue requestState = this.pipRequestState;
        final Consumer<PictureInPictureModeChangedInfo> listener = info -> {
            boolean inPip = info.isInPictureInPictureMode();
            modeState.setValue(inPip);
            if (inPip) {
                requestState.setValue(Boolean.FALSE);
            }
        };
        host.addOnPictureInPictureModeChangedListener(listener);
        modeState.setValue(host.isInPictureInPictureMode());
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                host.removeOnPictureInPictureModeChangedListener(listener);
            }
        };
    }
}
