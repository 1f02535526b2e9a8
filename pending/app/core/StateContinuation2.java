/*
 * Holds the suspended state of PlayerViewModel2.awaitState; on resume it stores the result, sets
 * the top bit of label and calls awaitState again with itself as continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerViewModel2 owner;

    public StateContinuation2(PlayerViewModel2 playerViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = playerViewModel2;
    }

    @Override // app.core.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitState(this);
    }
}
