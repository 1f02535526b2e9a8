package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One observable value of a view model, as its readers reach it: the lambda bags read the same state as
 * {@code slot.flow}, {@code slot.state}, {@code slot.items}, {@code slot.current} or {@code slot.delegate}
 * (the shrunk holder's field had one name per reading file).
 */
public final class FlowSlot<T> {
    public final MutableStateFlow<T> flow;
    public final MutableStateFlow<T> state;
    public final MutableStateFlow<T> items;
    public final MutableStateFlow<T> current;
    public final MutableStateFlow<T> delegate;

    public FlowSlot(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
        this.state = flow;
        this.items = flow;
        this.current = flow;
        this.delegate = flow;
    }

    public FlowSlot(MutableStateFlow<T> shared) {
        this.flow = this.state = this.items = this.current = this.delegate = shared;
    }

    public T getValue() {
        return flow.getValue();
    }

    public void setValue(T value) {
        flow.setValue(value);
    }
}
