/*
 * Stands in for a media period that can only be built once its source is set. Until createPeriod
 * runs, it records the prepare callback, a start-loading request and an optional pending seek.
 * createPeriod then builds the real period at the pending or start position and replays those
 * requests on it. Callbacks from the real period come back here and are passed to the outer
 * callback with this object as the source. Most query and control methods forward straight to the
 * real period and so need createPeriod first; continueLoading, isLoading, startLoading, prepare
 * and maybeThrowPrepareError also work before it.
 */
package app.core;

public final class DeferredMediaPeriod implements Listener2, ResultListener {
    public final PairValue mediaPeriodId;
    public final CanvasState allocator;
    public final long startPositionUs;
    public CacheSettings mediaSource;
    public Listener2 period;
    public ResultListener callback;
    public long pendingSeekUs;
    public boolean prepareRequested;

    public DeferredMediaPeriod(PairValue id, CanvasState allocator1, long startPositionUs) {
        this.mediaPeriodId = id;
        this.allocator = allocator1;
        this.startPositionUs = startPositionUs;
        // -9223372036854775807L is the sentinel for "no pending seek", and each use of
        // pendingSeekUs compares against it.
        this.pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public void onContinueLoadingRequested(LoadingSource source) {
        LoaderCallback callback = this.callback;
        callback.onContinueLoadingRequested(this);
    }

    public void createPeriod(PairValue id) {
        long positionUs = this.pendingSeekUs;
        if (positionUs == -9223372036854775807L) {
            positionUs = this.startPositionUs;
        }

        CacheSettings mediaSource = this.mediaSource;
        // mediaSource must be set before this call; getClass throws NullPointerException on null.
        mediaSource.getClass();
        this.period = mediaSource.createMediaPeriod(id, this.allocator, positionUs);
        // Replays earlier requests: startLoading if it was asked for, and prepare with this as the
        // callback if prepare already supplied one.
        if (this.prepareRequested) {
            this.period.startLoading();
        }

        if (this.callback != null) {
            this.period.prepare(this, positionUs);
        }

    }

    @Override
    public void prepare(ResultListener callback, long positionUs) {
        this.callback = callback;
        Listener2 period = this.period;
        if (period != null) {
            long pending = this.pendingSeekUs;
            period.prepare(this, pending == -9223372036854775807L ? this.startPositionUs : pending);
        }

    }

    @Override
    public long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags, MediaStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long pending = this.pendingSeekUs;
        // A pending seek replaces the position only when the caller still asks for the original
        // start. For example, with start 0 and pending 3000000, a request at 0 selects at 3000000,
        // while a request at 1000 keeps 1000. The pending seek is cleared either way.
        if (pending != -9223372036854775807L && positionUs == this.startPositionUs) {
            positionUs = pending;
        }

        this.pendingSeekUs = -9223372036854775807L;
        return this.period.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public void onPrepared(Listener2 source) {
        ResultListener callback = this.callback;
        callback.onPrepared(this);
    }

    @Override
    public void startLoading() {
        this.prepareRequested = true;
        Listener2 period = this.period;
        if (period != null) {
            period.startLoading();
        }

    }

    @Override
    public long getLoadingPositionUs() {
        return this.period.getLoadingPositionUs();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        this.period.reevaluateBuffer(positionUs);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekParameters) {
        return this.period.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public void maybeThrowPrepareError() {
        Listener2 period = this.period;
        if (period != null) {
            period.maybeThrowPrepareError();
        } else {
            CacheSettings mediaSource = this.mediaSource;
            if (mediaSource != null) {
                mediaSource.maybeThrowSourceError();
            }
        }

    }

    @Override
    public TrackGroupList getTrackGroups() {
        return this.period.getTrackGroups();
    }

    @Override
    public boolean continueLoading(LoadingInfo loadingInfo) {
        LoadingSource period = this.period;
        return period != null && period.continueLoading(loadingInfo);
    }

    @Override
    public long getNextLoadPositionUs() {
        return this.period.getNextLoadPositionUs();
    }

    @Override
    public long getBufferedPositionUs() {
        return this.period.getBufferedPositionUs();
    }

    @Override
    public void discardBuffer(long positionUs) {
        this.period.discardBuffer(positionUs);
    }

    @Override
    public boolean isLoading() {
        LoadingSource period = this.period;
        return period != null && period.isLoading();
    }

    @Override
    public long seekToUs(long positionUs) {
        return this.period.seekToUs(positionUs);
    }
}
