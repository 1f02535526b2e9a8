/*
 * Resumes a suspended FlowCollector.emit by handing this continuation back to the collector that
 * created it.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmittingCollectorEmitContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final FlowCollector emitter;

    public EmittingCollectorEmitContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks this continuation as resuming before emit is entered
        // again.
        this.state |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
