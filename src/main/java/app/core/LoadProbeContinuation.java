/*
 * Saved state for a suspended ProbeStore.loadProbe call: key and cursor are kept across
 * suspension, and resuming records the value before re-entering loadProbe with this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProbeContinuation extends ContinuationImpl {
    public String key;
    public MediaSpec cursor;
    public final ProbeStore owner;
    public Object result;
    public int resultFlags;

    public LoadProbeContinuation(ProbeStore probeStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = probeStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of resultFlags marks the frame as resuming.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadProbe(null, null, this);
    }
}
