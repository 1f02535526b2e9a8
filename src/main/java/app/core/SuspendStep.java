/*
 * Continuation for a suspended readMaxAgeRating call. On resume it stores the result, sets the
 * sign bit of label to mark a resume instead of a first call, and calls the store method again.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncPreferenceStore store;

    public SuspendStep(SyncPreferenceStore syncPreferenceStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = syncPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.store.readMaxAgeRating(0L, null, this);
    }
}
