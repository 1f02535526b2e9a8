/*
 * Continuation state for a suspending execute call on CallbackOwner, keeping spilled locals and a
 * label between suspensions.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingCallback extends ContinuationImpl {
    public Object spilledValue;
    public Throwable spilledError;
    public int spilledIndex;
    public Object outcome;
    public int label;
    public final CallbackOwner owner;

    public SuspendingCallback(CallbackOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result before re-entering execute with this object as its
        // continuation.
        this.outcome = obj;
        // High bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
