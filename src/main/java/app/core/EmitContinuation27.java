/*
 * Holds the suspended state of a call to emit on source. On resume, invokeSuspend saves the
 * result, sets the sign bit of state and calls emit again with null and this continuation, which
 * can test that bit.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation27 extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector source;

    public EmitContinuation27(FlowCollector emitFlow, Continuation continuation) {
        super(continuation);
        this.source = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
