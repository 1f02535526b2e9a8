// Stands in for InfiniteTransition.TransitionAnimationState as the frame callback (SwitchedLambda kind 6) reads it:
// its animation, the state showing its value, whether it finished or must restart, and its start offset.
package app.core;

import androidx.compose.runtime.MutableState;

public final class TransitionEntry {
    public final InfiniteAnimationGroup parent;
    public final Animation animation;
    public final MutableState valueState;
    public boolean finished;
    public boolean restart;
    public long startOffsetNanos;

    public TransitionEntry(InfiniteAnimationGroup parent, Animation animation, MutableState valueState) {
        this.parent = parent;
        this.animation = animation;
        this.valueState = valueState;
    }

    /** animation-core's TargetBasedAnimation as the entry reads it: its target, its value and end at a play time. */
    public abstract static class Animation {
        public Object targetValue;

        public abstract Object valueAt(long playTimeNanos);

        public abstract boolean isFinishedAt(long playTimeNanos);
    }
}
