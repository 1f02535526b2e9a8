/*
 * Holds state for a suspended PremiumManager.syncPurchases call and carries a key, two flags and
 * two Booleans across suspensions. On resume it records the result, sets the top bit of label and
 * calls syncPurchases again with null and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateMachine3 extends ContinuationImpl {
    public int label;
    public Object lastValue;
    public boolean isCompleted;
    public boolean isRetry;
    public String key;
    public Boolean cachedFlag;
    public Boolean cachedResult;
    public final PremiumManager owner;

    public SuspendStateMachine3(PremiumManager owner, ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        label |= Integer.MIN_VALUE;
        return owner.syncPurchases(null, this);
    }
}
