// Stands in for Compose's mutableFloatStateOf under the shrunk name the player screens call: the runtime's own float
// snapshot state, also the project's MutableFloatValue.
package app.core;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class FloatStateFactory {
    private FloatStateFactory() {
    }

    public static MutableFloatValue mutableFloatStateOf(float value) {
        return new State(value);
    }

    static final class State extends SnapshotMutableFloatStateImpl implements MutableFloatValue {
        State(float value) {
            super(value);
        }

        @Override
        public void setValue(Float value) {
            setFloatValue(value);
        }
    }
}
