/*
 * Resumption frame for the suspended isPremiumValid call: invokeSuspend stores the resumed value,
 * sets label's sign bit to flag a resume, and calls isPremiumValid(0L, this) on the store again.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PremiumCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncPreferenceStore owner;

    public PremiumCheckContinuation(SyncPreferenceStore syncPreferenceStore, ContinuationImpl frame) {
        super(frame);
        this.owner = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isPremiumValid(0L, this);
    }
}
