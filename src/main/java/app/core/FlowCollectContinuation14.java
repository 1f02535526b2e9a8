/*
 * Keeps a suspended collect call on flow: invokeSuspend stores the resume value, sets the top bit
 * (0x80000000) of label and re-enters collect with a null collector and this frame.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation14 extends ContinuationImpl {
    public final Flow flow;
    public int label;
    public Object result;

    public FlowCollectContinuation14(Flow safeFlow, Continuation continuation) {
        super(continuation);
        this.flow = safeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
