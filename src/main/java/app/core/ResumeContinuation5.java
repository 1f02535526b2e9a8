/*
 * Resumes a suspended owner.execute call: invokeSuspend stores the incoming result, sets the top
 * bit of label, and calls execute again with 0L, null and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public String text;
    public long time;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumeContinuation5(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as resumed
        label |= 0x80000000;
        return owner.execute(0L, null, this);
    }
}
