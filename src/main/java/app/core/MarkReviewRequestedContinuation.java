/*
 * Suspension frame for SyncPreferenceStore.markReviewRequested. On resume it stores the result,
 * flags label, and passes itself back into that method.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class MarkReviewRequestedContinuation extends ContinuationImpl {
    /**
     * Holds the value the coroutine was resumed with, for markReviewRequested to read.
     */
    public Object result;
    public int label;
    public final SyncPreferenceStore owner;

    public MarkReviewRequestedContinuation(SyncPreferenceStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.markReviewRequested(this);
    }
}
