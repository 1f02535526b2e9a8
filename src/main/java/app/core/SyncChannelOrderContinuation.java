/*
 * Suspension frame for ChannelOrderSync.syncChannelOrder. It keeps the locals saved across
 * suspension points and the step label. On resume it stores the incoming result and calls back
 * into syncChannelOrder with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncChannelOrderContinuation extends ContinuationImpl {
    /**
     * These hold a string and two longs that syncChannelOrder saves before suspending and reads
     * back on resume.
     */
    public String L$0;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ChannelOrderSync owner;

    @Override // app.core.SuspendFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the owner that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncChannelOrder(0L, null, this);
    }

    public SyncChannelOrderContinuation(ChannelOrderSync channelOrderSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelOrderSync;
    }
}
