/*
 * Suspended frame of VlcSubtitleHelper.selectSubtitleTrack. Its fields keep that call's counters,
 * texts, chosen id and track list across a suspension. invokeSuspend stores the resume value, sets
 * label's top bit and re-enters the call with null arguments and this frame.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectSubtitleTrackContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public int position;
    public boolean found;
    public Object result;
    public int label;
    public TrackContext context;
    public String primaryText;
    public String secondaryText;
    public String extraText;
    public Integer selectedId;
    public List tracks;

    public SelectSubtitleTrackContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return VlcSubtitleHelper.selectSubtitleTrack(null, null, this);
    }
}
