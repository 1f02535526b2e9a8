// Stands in for Compose's mutableLongStateOf under the shrunk name the player screens call: the runtime's own long
// snapshot state, also the project's MutableLongValue.
package app.core;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public final class LongStateFactory {
    private LongStateFactory() {
    }

    public static MutableLongValue mutableLongStateOf(long value) {
        return new State(value);
    }

    static final class State extends SnapshotMutableLongStateImpl implements MutableLongValue {
        State(long value) {
            super(value);
        }

        @Override
        public void setValue(Long value) {
            setLongValue(value);
        }
    }
}
