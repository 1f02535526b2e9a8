// Stands in for a shrunk Compose state helper: the int a State holds (an IntState's intValue, read through State).
package app.core;

import androidx.compose.runtime.State;

public final class StateReaders {
    private StateReaders() {
    }

    public static int readInt(State state) {
        return ((Number) state.getValue()).intValue();
    }
}
