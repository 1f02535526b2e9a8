// Stands in for the state object the decompiled composables keep in their slots and read as the first commit's
// MutableValue: a Compose MutableState (a snapshot state, so reads in composition and effects are tracked) that is
// also a MutableValue, so the code's (MutableValue) casts and the runtime's MutableState both hold.
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class ValueState implements MutableState, MutableValue {
    private final MutableState state;

    public ValueState(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }

    @Override
    public Object component1() {
        return this.state.component1();
    }

    @Override
    public Function1 component2() {
        return this.state.component2();
    }
}
