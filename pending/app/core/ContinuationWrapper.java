/*
 * Coroutine continuation that stores the resumed result and passes itself back to the owner's
 * resume, so the owner's state machine continues from label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public StateMachine stateMachine;
    public ClassifierMutex resultHolder;
    public Object result;
    public final CoroutineOwner owner;

    public ContinuationWrapper(CoroutineOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed, so resume can
        // tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
