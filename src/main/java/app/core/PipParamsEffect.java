/*
 * Runs as the body of a Compose DisposableEffect. invoke casts the incoming scope, wraps it in
 * DisposeScope and hands it to PipUtils.rememberPipEnterEffect along with the activity, both
 * flags, the aspect ratio, the play state and the source rect captured at construction. It returns
 * that call's result. No code here reads the fields except invoke, and they stay fixed once built.
 */
package app.core;

import android.graphics.Rect;
import android.util.Rational;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect body of PipUtils' player variant: applies the PiP params (aspect ratio, play/pause action,
 * source rect hint, auto-enter) through PipUtils.rememberPipEnterEffect.
 */
public final class PipParamsEffect implements Function1 {
    public final HostActivity activity;
    public final boolean supported;
    public final boolean autoEnter;
    public final Rational aspectRatio;
    public final boolean isPlaying;
    public final Rect sourceRect;

    public PipParamsEffect(HostActivity activity, boolean supported, boolean autoEnter, Rational aspectRatio, boolean isPlaying, Rect sourceRect) {
        this.activity = activity;
        this.supported = supported;
        this.autoEnter = autoEnter;
        this.aspectRatio = aspectRatio;
        this.isPlaying = isPlaying;
        this.sourceRect = sourceRect;
    }

    @Override
    public Object invoke(Object scope) {
        // The rect is passed on exactly as held, null included; what a null rect means is left to
        // rememberPipEnterEffect.
        return PipUtils.rememberPipEnterEffect(this.activity, this.supported, this.autoEnter, this.aspectRatio, this.isPlaying, this.sourceRect,
                new DisposeScope((DisposableEffectScope) scope));
    }
}
