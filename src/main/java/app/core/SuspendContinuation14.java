/*
 * Continuation for CollectingOperation.execute that keeps two arguments and a collector across
 * suspension. Resuming records the result, raises label's sign bit and calls execute again with
 * null and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Object arg1;
    public Object arg2;
    public ValueCollector collector;
    public Object result;
    public int label;
    public final CollectingOperation owner;

    public SuspendContinuation14(CollectingOperation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
