/*
 * Holds the final AnimationState of an animation together with the AnimationEndReason it stopped
 * for.
 */
package app.core;

import androidx.compose.animation.core.AnimationEndReason;

public final class AnimationResult {
    public final AnimationEndReason endReason;
    public final AnimationState endState;

    public AnimationResult(AnimationState endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
