// Stands in for Compose runtime's DynamicValueHolder as StateFactory reads it: a provided value kept in a snapshot
// state, so readers see it change.
package app.core;

import androidx.compose.runtime.MutableState;

public final class DynamicValueHolder implements LocalValueProvider {
    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public Object readValue() {
        return state.getValue();
    }
}
