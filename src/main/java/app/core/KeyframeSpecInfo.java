/*
 * Value object that pairs an animation vector with an easing. Equality and hashing use both
 * fields. The text form also reports an arc mode of 0, which is not stored.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;

public final class KeyframeSpecInfo {

    public final AnimationVector vectorValue;

    public final Easing easing;

    public KeyframeSpecInfo(AnimationVector vectorValue, Easing easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyframeSpecInfo)) return false;

        KeyframeSpecInfo that = (KeyframeSpecInfo) other;
        return Intrinsics.areEqual(this.vectorValue, that.vectorValue) &&
                Intrinsics.areEqual(this.easing, that.easing);
    }

    @Override
    public final int hashCode() {
        // Computes (vectorHash × 31 + easingHash) × 31, plus 0. Both fields must be non-null here,
        // because hashCode is called on each one directly.
        return Integer.hashCode(0) +
                ((easing.hashCode() +
                        (vectorValue.hashCode() * 31)
                ) * 31);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
