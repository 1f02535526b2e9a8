/*
 * Holds the state of a suspended RefreshUseCase.execute call, so scope, source, result and label
 * survive between suspensions.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl {
    public RefreshScope scope;
    public Source source;
    public Object result;
    public int label;

    public JobContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells execute it is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return RefreshUseCase.execute(null, null, this);
    }
}
