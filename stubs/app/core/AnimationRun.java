// Stands in for animation-core's AnimationScope as the decompiled per-frame animation blocks read it
// (SwitchedLambda kinds 0 and 28): the value of this frame, and stop(), which ends the run.
package app.core;

import androidx.compose.runtime.State;

public class AnimationRun {
    public State value;
    public boolean running = true;

    public AnimationRun(State value) {
        this.value = value;
    }

    public void stop() {
        running = false;
    }
}
