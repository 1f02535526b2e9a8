/*
 * FlowCollector that writes each emitted value into an ObjectRef shared with its creator. It then
 * throws AbortFlowException tagged with itself, so the flow stops after one element and the
 * creator reads the ref.
 */
package app.core;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class ValueCollector implements FlowCollector {
    public final int mode;
    public final ObjectRef state;

    public ValueCollector(ObjectRef state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    // Stores the first emitted value and aborts the collection.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int mode = this.mode;
        ObjectRef state = this.state;
        // The mode switch does not change behaviour, because both branches store the value and
        // throw the same way.
        switch (mode) {
            case 0:
                state.element = obj;
                throw new AbortFlowException(this);
            default:
                state.element = obj;
                throw new AbortFlowException(this);
        }
    }
}
