/*
 * Kotlin continuation that resumes SyncPreferenceStore.setDeviceRegistered: invokeSuspend records
 * the resumed result and calls that method again, passing itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final SyncPreferenceStore store;

    public DelayedContinuation(SyncPreferenceStore syncPreferenceStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is Kotlin's marker that the method is being resumed rather than
        // called fresh.
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.setDeviceRegistered(0L, false, this);
    }
}
