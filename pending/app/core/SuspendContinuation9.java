/*
 * Continuation for ProviderSource.loadResumePosition: on resume it stores the result, sets the
 * sign bit of label and calls loadResumePosition again, passing itself back in.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProviderSource owner;

    public SuspendContinuation9(ProviderSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadResumePosition(this);
    }
}
