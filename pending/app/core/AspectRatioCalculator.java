/*
 * Captures five settings in a one-argument function, and each call passes them with its argument
 * to PipUtils.rememberPipExitEffect, returning that result.
 */
package app.core;

import android.util.Rational;
import kotlin.jvm.functions.Function1;

public final class AspectRatioCalculator implements Function1 {
    public final MenuHost config;
    public final boolean isFront;
    public final boolean isMirrored;
    public final Rational aspectRatio;
    public final boolean isStable;

    public AspectRatioCalculator(MenuHost menuHost, boolean isFront, boolean isMirrored, Rational rational, boolean isStable) {
        this.config = menuHost;
        this.isFront = isFront;
        this.isMirrored = isMirrored;
        this.aspectRatio = rational;
        this.isStable = isStable;
    }

    @Override
    public final Object invoke(Object scope) {
        boolean isStable = this.isStable;
        // The argument is cast to EffectScope, so any other type throws ClassCastException.
        return PipUtils.rememberPipExitEffect(this.config, this.isFront, this.isMirrored, this.aspectRatio, isStable, (EffectScope) scope);
    }
}
