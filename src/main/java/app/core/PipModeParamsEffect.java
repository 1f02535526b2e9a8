/*
 * Runs as the body of a Compose DisposableEffect. invoke receives the effect's scope, wraps it in
 * DisposeScope and passes it, with the activity, flags, ratio and play state captured at
 * construction, to PipUtils.rememberPipExitEffect, then returns that call's result. The fields
 * never change after construction, so new values reach the effect only through a new instance.
 */
package app.core;

import android.util.Rational;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect body of PipUtils' action-driven variant (no source rect): applies the PiP params through
 * PipUtils.rememberPipExitEffect.
 */
public final class PipModeParamsEffect implements Function1 {
    public final HostActivity activity;
    public final boolean supported;
    public final boolean autoEnter;
    public final Rational rational;
    public final boolean isPlaying;

    public PipModeParamsEffect(HostActivity activity, boolean supported, boolean autoEnter, Rational rational, boolean isPlaying) {
        this.activity = activity;
        this.supported = supported;
        this.autoEnter = autoEnter;
        this.rational = rational;
        this.isPlaying = isPlaying;
    }

    @Override
    public Object invoke(Object scope) {
        // The scope arrives untyped through Function1 and is cast to DisposableEffectScope, so any
        // other argument fails the cast.
        return PipUtils.rememberPipExitEffect(this.activity, this.supported, this.autoEnter, this.rational, this.isPlaying,
                new DisposeScope((DisposableEffectScope) scope));
    }
}
