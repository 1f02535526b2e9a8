/*
 * Saved coroutine state for ProbeStore.storeProbe. It records the value it is resumed with, marks
 * its label, and calls storeProbe again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreProbeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProbeStore parent;

    public StoreProbeContinuation(ProbeStore probeStore, ContinuationImpl continuation) {
        super(continuation);
        this.parent = probeStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The first two arguments are null because this call only resumes the suspended
        // invocation.
        return this.parent.storeProbe(null, null, this);
    }
}
