/*
 * Relays load events from one child period to listeners after translating them into the enclosing
 * source's terms. Each callback first calls updateWindowIndex, which maps the window index and
 * period id through the MediaSourceBase and drops the event when the period cannot be mapped.
 * Next, adjustMediaLoadData maps the start and end times, and a task carrying the result is
 * dispatched. The two DispatchInfo fields are caches, rebuilt only when the mapped window or
 * period changes.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class LoadEventForwarder implements ForwardingListener, ListenerMarker {

    public final MediaSourceBase mediaSource;
    public DispatchInfo eventDispatcher;
    public DispatchInfo mediaEventDispatcher;
    /**
     * Identifies the child this forwarder serves, and every mapping call on mediaSource passes it.
     */
    public final Object mediaPeriodId;

    public LoadEventForwarder(MediaSourceBase mediaSourceBase, Object obj) {
        this.mediaSource = mediaSourceBase;
        // The cache starts from the source's own dispatcher. updateWindowIndex replaces it once an
        // event maps to a different window or period.
        this.eventDispatcher = mediaSourceBase.createEventDispatcher(null);
        DispatchInfo dispatchInfo2 = mediaSourceBase.drmEventDispatcher;
        // The second cache starts at window 0 with no period and shares the listeners of the
        // source's drmEventDispatcher.
        this.mediaEventDispatcher = new DispatchInfo(dispatchInfo2.listeners, 0, null);
        this.mediaPeriodId = obj;
    }

    @Override
    public final void onDownstreamFormatChanged(int i, PairValue creationContext, LoadData loadData) {
        // updateWindowIndex must run before eventDispatcher is read, because it may replace that
        // field with one for the event's window.
        if (updateWindowIndex(i, creationContext)) {
            DispatchInfo dispatchInfo = this.eventDispatcher;
            LoadData adjusted = adjustMediaLoadData(loadData, creationContext);
            dispatchInfo.dispatch(new EventTask(11, dispatchInfo, adjusted));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, PairValue creationContext, LoadData loadData) {
        if (updateWindowIndex(i, creationContext)) {
            DispatchInfo dispatchInfo = this.eventDispatcher;
            LoadData adjusted = adjustMediaLoadData(loadData, creationContext);
            // getClass() demands a non-null period on the dispatcher. This callback therefore
            // needs a creationContext that maps to a period; with a null one the mapped period
            // stays null.
            PairValue pairValue = dispatchInfo.mediaPeriodId;
            pairValue.getClass();
            dispatchInfo.dispatch(new PeriodEventTask(dispatchInfo, pairValue, adjusted, 9));
        }
    }

    @Override
    public final void onLoadCompleted(int i, PairValue creationContext, SessionState mediaLoadData, LoadData loadData) {
        if (updateWindowIndex(i, creationContext)) {
            DispatchInfo dispatchInfo = this.eventDispatcher;
            LoadData adjusted = adjustMediaLoadData(loadData, creationContext);
            // The same LoadTask class serves onLoadCanceled, and the trailing 0 here versus 1
            // there tells the two apart.
            dispatchInfo.dispatch(new LoadTask(dispatchInfo, mediaLoadData, adjusted, 0));
        }
    }

    /**
     * Returns false only when a period is given but mediaSource cannot map it. Otherwise it
     * returns true after both caches match the mapped window and period. Example: with the caches
     * at window 0 and period null, an event mapping to window 2 replaces both with new
     * DispatchInfo objects for window 2. A second event for that same window and period keeps
     * them.
     */
    public final boolean updateWindowIndex(int i, PairValue creationContext) {
        PairValue mappedPeriodId;
        Object obj = this.mediaPeriodId;
        MediaSourceBase mediaSourceBase = this.mediaSource;
        // A null creationContext means the event is tied to no period. No mapping is attempted,
        // and the caches must hold a null period to be kept.
        if (creationContext != null) {
            mappedPeriodId = mediaSourceBase.mapMediaPeriodId(obj, creationContext);
            if (mappedPeriodId == null) {
                return false;
            }
        } else {
            mappedPeriodId = null;
        }
        int windowIndex = mediaSourceBase.mapWindowIndex(i, obj);
        DispatchInfo dispatchInfo = this.eventDispatcher;
        if (dispatchInfo.windowIndex != windowIndex || !Objects.equals(dispatchInfo.mediaPeriodId, mappedPeriodId)) {
            // A rebuilt dispatcher takes the listeners held by mediaSource.eventDispatcher at the
            // moment of the rebuild.
            DispatchInfo sourceDispatcher = mediaSourceBase.eventDispatcher;
            this.eventDispatcher = new DispatchInfo(sourceDispatcher.listeners, windowIndex, mappedPeriodId);
        }
        DispatchInfo drmDispatchInfo = this.mediaEventDispatcher;
        if (drmDispatchInfo.windowIndex != windowIndex || !Objects.equals(drmDispatchInfo.mediaPeriodId, mappedPeriodId)) {
            DispatchInfo sourceDrmDispatcher = mediaSourceBase.drmEventDispatcher;
            this.mediaEventDispatcher = new DispatchInfo(sourceDrmDispatcher.listeners, windowIndex, mappedPeriodId);
        }
        return true;
    }

    /**
     * Maps start and end times through mediaSource. When both come back unchanged, the same
     * LoadData instance is returned; otherwise a copy carries the mapped times and all other
     * fields. For instance, if mapMediaTime shifted times by 1000, start 0 and end 5000 would
     * become 1000 and 6000.
     */
    public final LoadData adjustMediaLoadData(LoadData loadData, PairValue creationContext) {
        long startTime = loadData.startTimeMs;
        MediaSourceBase mediaSourceBase = this.mediaSource;
        Object obj = this.mediaPeriodId;
        long mappedStartTime = mediaSourceBase.mapMediaTime(startTime, obj);
        long endTime = loadData.endTimeMs;
        long mappedEndTime = mediaSourceBase.mapMediaTime(endTime, obj);
        if (mappedStartTime == startTime && mappedEndTime == endTime) {
            return loadData;
        }
        return new LoadData(loadData.dataType, loadData.trackType, (DrmConfig) loadData.format, loadData.selectionReason, loadData.selectionData, mappedStartTime, mappedEndTime);
    }

    @Override
    public final void onLoadError(int i, PairValue creationContext, SessionState mediaLoadData, LoadData loadData, IOException iOException, boolean z) {
        if (updateWindowIndex(i, creationContext)) {
            DispatchInfo dispatchInfo = this.eventDispatcher;
            LoadData adjusted = adjustMediaLoadData(loadData, creationContext);
            // The exception and its flag are forwarded untouched, and only the load data is
            // remapped.
            dispatchInfo.dispatch(new ErrorTask(dispatchInfo, mediaLoadData, adjusted, iOException, z));
        }
    }

    @Override
    public final void onLoadStarted(int i, PairValue creationContext, SessionState mediaLoadData, LoadData loadData, int i2) {
        if (updateWindowIndex(i, creationContext)) {
            DispatchInfo dispatchInfo = this.eventDispatcher;
            LoadData adjusted = adjustMediaLoadData(loadData, creationContext);
            dispatchInfo.dispatch(new FormatTask(dispatchInfo, mediaLoadData, adjusted, i2));
        }
    }

    @Override
    public final void onLoadCanceled(int i, PairValue creationContext, SessionState mediaLoadData, LoadData loadData) {
        if (updateWindowIndex(i, creationContext)) {
            DispatchInfo dispatchInfo = this.eventDispatcher;
            LoadData adjusted = adjustMediaLoadData(loadData, creationContext);
            dispatchInfo.dispatch(new LoadTask(dispatchInfo, mediaLoadData, adjusted, 1));
        }
    }
}
