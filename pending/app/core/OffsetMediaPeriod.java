/*
 * Wraps another period and shifts every position by offsetUs, so the inner period works in its own
 * time base while callers see shifted times. Positions going in lose the offset and positions
 * coming out gain it, except sentinel values, which pass through unchanged. prepare must run
 * first: it stores the listener that onResult and onContinueLoadingRequested forward to, always
 * naming this wrapper as the source. selectTracks unwraps OffsetSampleStream entries before
 * delegating and wraps the inner period's streams again afterwards.
 */
package app.core;

public final class OffsetMediaPeriod implements Listener2, ResultListener {
    /**
     * Set only by prepare; before that, the getClass checks in the callbacks throw
     * NullPointerException.
     */
    public ResultListener listener;
    public final long offsetUs;
    public final Listener2 source;

    public OffsetMediaPeriod(Listener2 source, long offsetUs) {
        this.source = source;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void onContinueLoadingRequested(Loadable loadable) {
        LoadingCallback callback = this.listener;
        callback.getClass();
        // Reports this wrapper, not the inner loadable, so the listener only ever sees the outer
        // period.
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void prepare(ResultListener resultListener, long positionUs) {
        this.listener = resultListener;
        // With offsetUs 1000000, a start at 1500000 reaches the inner period as 500000.
        long shiftedUs = positionUs - this.offsetUs;
        this.source.prepare(this, shiftedUs);
    }

    @Override
    public final long selectTracks(TrackChoice[] selections, boolean[] mayRetainFlags, MediaStream[] streams, boolean[] resetFlags, long positionUs) {
        MediaStream innerStream;
        MediaStream[] innerStreams = new MediaStream[streams.length];
        int i2 = 0;
        while (true) {
            int length = streams.length;
            if (i2 >= length) {
                break;
            }
            // Every non-null entry must be an OffsetSampleStream made by this class, or the cast
            // throws ClassCastException.
            OffsetSampleStream wrapped = (OffsetSampleStream) streams[i2];
            if (wrapped != null) {
                innerStream = wrapped.stream;
            } else {
                innerStream = null;
            }
            innerStreams[i2] = innerStream;
            i2++;
        }
        long offset = this.offsetUs;
        // The inner period may fill, keep or clear entries of innerStreams; the loop below mirrors
        // its choices back into streams.
        long selectedUs = this.source.selectTracks(selections, mayRetainFlags, innerStreams, resetFlags, positionUs - offset);
        for (int i3 = 0; i3 < streams.length; i3++) {
            MediaStream inner = innerStreams[i3];
            if (inner == null) {
                streams[i3] = null;
            } else {
                MediaStream current = streams[i3];
                // An existing wrapper is kept when it still holds the same inner stream, and a new
                // wrapper is made only when the inner stream changed.
                if (current == null || ((OffsetSampleStream) current).stream != inner) {
                    streams[i3] = new OffsetSampleStream(inner, offset);
                }
            }
        }
        // Maps the inner start position back to outer time, e.g. 500000 plus 1000000 gives
        // 1500000.
        return selectedUs + offset;
    }

    @Override
    public final void onResult(Listener2 listener2) {
        ResultListener resultListener = this.listener;
        resultListener.getClass();
        resultListener.onResult(this);
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return this.source.getTrackGroups();
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextUs = this.source.getNextLoadPositionUs();
        // Long.MIN_VALUE is returned as is, because adding the offset would turn the marker into
        // an ordinary position.
        if (nextUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextUs + this.offsetUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        long shiftedUs = positionUs - this.offsetUs;
        this.source.discardBuffer(shiftedUs);
    }

    @Override
    public final void maybeThrowPrepareError() {
        String info = PlayerUtil.INFO;
        this.source.maybeThrowPrepareError();
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedUs = this.source.getBufferedPositionUs();
        if (bufferedUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedUs + this.offsetUs;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekMode seekMode) {
        // Shifts into inner time for the adjustment and back out again, e.g. 2000000 with offset
        // 1000000 becomes 1000000 inside; an inner answer of 900000 returns 1900000.
        long offset = this.offsetUs;
        return this.source.getAdjustedSeekPositionUs(positionUs - offset, seekMode) + offset;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // Builds a copy of the loading info with speed and lastRebufferMs unchanged and only the
        // position shifted into inner time.
        LoadingInfoBuilder builder = new LoadingInfoBuilder(0);
        long positionUs = loadingInfo.positionUs;
        builder.speed = loadingInfo.speed;
        builder.lastRebufferMs = loadingInfo.lastRebufferMs;
        builder.positionUs = positionUs - this.offsetUs;
        LoadingInfo shifted = new LoadingInfo(builder);
        return this.source.continueLoading(shifted);
    }

    @Override
    public final void cancelLoading() {
        this.source.cancelLoading();
    }

    @Override
    public final long seekToUs(long positionUs) {
        long offset = this.offsetUs;
        return this.source.seekToUs(positionUs - offset) + offset;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        long shiftedUs = positionUs - this.offsetUs;
        this.source.reevaluateBuffer(shiftedUs);
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuityUs = this.source.readDiscontinuity();
        // This marker value is passed through unshifted, just as Long.MIN_VALUE is in the buffered
        // and next-load positions.
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return discontinuityUs + this.offsetUs;
    }
}
