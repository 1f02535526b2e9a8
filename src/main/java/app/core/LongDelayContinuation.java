/*
 * Keeps the suspended state of SyncPreferenceStore.updateLastSeen; each resume stores the result,
 * flags labelBits and re-enters updateLastSeen with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongDelayContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SyncPreferenceStore owner;

    public LongDelayContinuation(SyncPreferenceStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // The 0L and null arguments are passed on re-entry only.
        return this.owner.updateLastSeen(0L, null, this);
    }
}
