// Stands in for the State an animation (animateDpAsState, animateColorAsState) or rememberUpdatedState gives, under the
// shrunk name the decompiled RadioButton copy keeps it as: the state's value; equal for the same state, so the
// callers' changed() sees it once.
package app.core;

import androidx.compose.runtime.State;

public final class AnimatedState implements State<Object> {
    public final State state;

    public AnimatedState(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimatedState && ((AnimatedState) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
