// Stands in for a shrunk name of Compose runtime's mutableStateOf as the settings screens hold its result: a
// snapshot MutableState (structural equality) that is also the project's MutableValue, since the callers keep
// it under that name.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class States {
    private States() {
    }

    public static Value mutable(Object value) {
        return new Value(value);
    }

    /** A real snapshot state under both names; reads and writes go to it. */
    public static final class Value implements androidx.compose.runtime.snapshots.SnapshotMutableState<Object>, MutableValue {
        private final MutableState<Object> state;

        Value(Object value) {
            state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        }

        @Override public Object getValue() { return state.getValue(); }
        @Override public void setValue(Object value) { state.setValue(value); }
        @Override public Object component1() { return state.component1(); }
        @Override public Function1<Object, Unit> component2() { return state.component2(); }
        @Override public androidx.compose.runtime.SnapshotMutationPolicy<Object> getPolicy() { return SnapshotStateKt.structuralEqualityPolicy(); }
    }
}
