/*
 * Holds the suspended state of a collect on the captured Flow: the result, the label, and L$0 and
 * I$0, which keep values across the suspension.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation26 extends ContinuationImpl {
    public Object result;
    public int label;
    public CollectState L$0;
    public int I$0;
    public final Flow this$0;

    public CollectContinuation26(Flow sourceFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the callee this is a resumed call
        this.label |= 0x80000000;
        // Re-enters collect with this object as the continuation, so the call continues from the
        // saved label.
        return this.this$0.collect(null, this);
    }
}
