/*
 * Holds the resumption state for SyncPreferenceStore.setEnabled. On resume it stores the incoming
 * result, sets the top bit of state, and calls setEnabled(false, this) again with this
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetEnabledContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final SyncPreferenceStore owner;

    public SetEnabledContinuation(SyncPreferenceStore syncPreferenceStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state = state | -2147483648;
        return this.owner.setEnabled(false, this);
    }
}
