/*
 * Suspension frame for XcDownloadManager.download, whose fields hold that method's locals across a
 * suspension. invokeSuspend stores the resumed result and sets the sign bit of state while keeping
 * its lower bits. It then calls download again with placeholder arguments 0 and 0L and this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OffsetContinuation extends ContinuationImpl {
    public SessionRepository cursor;
    public long offset;
    public int index;
    public Object result;
    public final XcDownloadManager owner;
    public int state;

    public OffsetContinuation(XcDownloadManager xcDownloadManager, ContinuationImpl completion) {
        super(completion);
        this.owner = xcDownloadManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.download(0, 0L, this);
    }
}
