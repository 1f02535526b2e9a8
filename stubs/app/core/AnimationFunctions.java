// Stands in for Compose animation-core's internal helpers that the decompiled animation lambdas call statically.
package app.core;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public final class AnimationFunctions {
    private AnimationFunctions() {
    }

    /** The context's MotionDurationScale factor (1 without one), as animation-core's CoroutineContext.durationScale reads it. */
    public static float durationScale(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        float factor = scale != null ? scale.getScaleFactor() : 1f;
        if (!(factor >= 0f)) {
            throw new IllegalStateException("negative scale factor");
        }
        return factor;
    }

    /**
     * animation-core's updateState(AnimationScope, AnimationState), as SwitchedLambda kind 0 (the Animatable's clamping
     * frame block) calls it; that kind has no creator.
     */
    public static void updateState(AnimationRun run, ClampedAnimationState state) {
        throw new UnsupportedOperationException("AnimationFunctions.updateState (SwitchedLambda kind 0) has no body in this build");
    }
}
