/*
 * A coroutine frame for MediaRepository.getMergedSeries. It holds one saved boolean and the state
 * label, and on resume it calls getMergedSeries again with 0, false and this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithFlag extends ContinuationImpl {
    public boolean Z$0;
    public int label;
    public Object result;
    public int stateFlags;
    public final MediaRepository owner;

    public ContinuationWithFlag(MediaRepository seriesRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = seriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before the call so the resumed state machine can read it from this
        // frame.
        this.result = obj;
        // Sets the sign bit of label before fetchSeriesCache is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMergedSeries(0, false, this);
    }
}
