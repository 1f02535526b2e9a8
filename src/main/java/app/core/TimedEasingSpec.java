/*
 * Duration-based Compose animation spec that becomes a VectorizedTweenSpec with its duration,
 * delay and easing; equality and the hash cover all three values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedTweenSpec;

public final class TimedEasingSpec implements DurationBasedAnimationSpec {
    public final int durationMillis;
    public final int delayMillis;

    public final Easing easing;

    public TimedEasingSpec(int i, int i2, Easing easing) {
        this.durationMillis = i;
        this.delayMillis = i2;
        this.easing = easing;
    }

    /**
     * The delay is always 0 here, and when i2 has bit 4 set, Easings.standard replaces the passed
     * easing, so (300, e, 4) yields duration 300, delay 0 and the standard easing.
     */
    public TimedEasingSpec(int i, Easing easing, int i2) {
        this(i, 0, (i2 & 4) != 0 ? Easings.standard : easing);
    }

    @Override
    public final VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter converter) {
        int i = this.delayMillis;
        return new VectorizedTweenSpec(this.durationMillis, i, this.easing);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TimedEasingSpec) {
            TimedEasingSpec tes = (TimedEasingSpec) other;
            if (tes.durationMillis == this.durationMillis && tes.delayMillis == this.delayMillis) {
                if (Intrinsics.areEqual(tes.easing, this.easing)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For duration 300 and delay 50 the hash is (easingHash + 9300) * 31 + 50.
        return ((this.easing.hashCode() + (this.durationMillis * 31)) * 31) + this.delayMillis;
    }
}
