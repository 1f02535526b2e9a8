// Stands in for a shrunk Compose runtime bag (as PlayerUtils calls it): mutableFloatStateOf, as the project's
// ProgressState (a real snapshot float state).
package app.core;

public final class FloatStates {
    private FloatStates() {
    }

    public static ProgressState of(float value) {
        return new ProgressState(value);
    }
}
