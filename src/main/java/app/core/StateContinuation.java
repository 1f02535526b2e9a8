/*
 * A continuation frame that keeps the resumed result and, on resume, calls hasPositiveCount on the
 * FlowController again with a null first argument and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowController repository;

    public StateContinuation(FlowController repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasPositiveCount(null, this);
    }
}
