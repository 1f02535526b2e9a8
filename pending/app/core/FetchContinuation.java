/*
 * Continuation for a suspending FetchOwner.fetch: key, state and entry keep that call's locals
 * across suspension, and invokeSuspend stores the resumed result, sets label's sign bit to mark a
 * resumption, and re-enters fetch with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public FetchKey key;

    public FetchOwnerState state;

    public FetchEntry entry;

    public Object result;

    public int label;
    public final FetchOwner owner;

    public FetchContinuation(FetchOwner fetchOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fetchOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
