/*
 * Resume state for UserPrefs.isVip: it stores the resumed result and sets the sign bit of
 * stateFlags before calling isVip again with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation5 extends ContinuationImpl {
    public final UserPrefs owner;
    public Object result;
    public int stateFlags;

    public OwnerContinuation5(UserPrefs userPrefs, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = userPrefs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.isVip(this);
    }
}
