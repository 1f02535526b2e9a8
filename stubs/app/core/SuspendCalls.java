// Stands in for the compiled form of the suspend calls that the decompiled Kotlin state machines make with their
// continuation passed by hand (collector.emit(value, this)): Kotlin source can't pass one, Java can.
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCalls {
    private SuspendCalls() {
    }

    @SuppressWarnings("unchecked")
    public static Object emit(FlowCollector<?> collector, Object value, Continuation<?> completion) {
        return ((FlowCollector<Object>) collector).emit(value, (Continuation<? super kotlin.Unit>) completion);
    }

    @SuppressWarnings("unchecked")
    public static Object collect(Flow<?> flow, FlowCollector<?> collector, Continuation<?> completion) {
        return ((Flow<Object>) flow).collect((FlowCollector<Object>) collector, (Continuation<? super kotlin.Unit>) completion);
    }
}
