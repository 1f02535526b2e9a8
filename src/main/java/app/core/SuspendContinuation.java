/*
 * Coroutine continuation for DownloadManager.findLocalPath. Resuming stores the result, sets the
 * sign bit of label to mark a resumption, and calls findLocalPath again, passing itself as the
 * continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public long id;
    public Object result;
    public int label;
    public final DownloadManager downloadManager;

    public SuspendContinuation(DownloadManager downloadManager, ContinuationImpl continuation) {
        super(continuation);
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = 5 ^ 0;
        return this.downloadManager.findLocalPath(0L, null, this);
    }
}
