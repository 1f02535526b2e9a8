/*
 * Holds an animation's fixed duration, start delay and optional interpolator, plus a mutable
 * progress value. getInterpolatedProgress passes the current progress through the interpolator, or
 * returns it unchanged when there is none. getScale returns 1 unless a subclass overrides it.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class AnimationState {

    public final long startDelay;
    public final Interpolator interpolator;
    public final int duration;
    /**
     * Progress stays at zero until setProgress is called.
     */
    public float progress = 0.0f;

    public AnimationState(int i, Interpolator interpolator, long j) {
        this.duration = i;
        this.interpolator = interpolator;
        this.startDelay = j;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getStartDelay() {
        return this.startDelay;
    }

    public float getInterpolatedProgress() {
        float progress = this.progress;

        Interpolator interpolator = this.interpolator;
        if (interpolator != null) {
            progress = interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
