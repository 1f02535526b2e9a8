/*
 * Suspension frame for a call to collector.emit. On resume it stores the result, flags the frame
 * as resumed by setting the sign bit of label, and re-enters emit(null, this) so that emit picks
 * up this frame's saved state.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation6 extends ContinuationImpl {

    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation6(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
