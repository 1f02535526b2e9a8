/*
 * Resume state for fv3.b: invokeSuspend keeps the result, sets label's high bit to mark a
 * resumption, and re-enters b with null and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.fv3;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public final fv3 owner;
    public Object result;

    public FlowContinuation(fv3 flow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.b(null, this);
    }
}
