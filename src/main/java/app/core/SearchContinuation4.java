/*
 * Suspension state for PremiumManager.fetchCustomerInfo. invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and calls fetchCustomerInfo again with this object to
 * continue.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremiumManager owner;

    public SearchContinuation4(PremiumManager premiumManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = premiumManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.fetchCustomerInfo(null, this);
    }
}
