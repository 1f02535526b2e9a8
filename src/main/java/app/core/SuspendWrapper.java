/*
 * Continuation object for SyncPreferenceStore.writeLastEpgUpdate. On resumption it keeps the
 * result, ORs the sign bit into label while keeping its other bits, and calls the method again
 * with 0L and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncPreferenceStore delegate;

    public SuspendWrapper(SyncPreferenceStore delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.writeLastEpgUpdate(0L, this);
    }
}
