// Stands in for the State that collectAsState gives, under the project's MutableValue as well (the player settings body's constructors take MutableValue): reads the collected value; a collected flow is written only through its view model.
package app.core;

import androidx.compose.runtime.State;

public final class CollectedState implements State<Object>, MutableValue {
    private final State<Object> state;

    public CollectedState(State<Object> state) {
        this.state = state;
    }

    @Override public Object getValue() { return state.getValue(); }
    @Override public void setValue(Object value) { throw new UnsupportedOperationException("a collected flow is set through its view model"); }
}
