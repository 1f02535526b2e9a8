/*
 * Carries the suspended state of DownloadManager.pauseDownload and keeps the download id across a
 * resumption.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PauseDownloadContinuation extends ContinuationImpl {
    public long downloadId;
    public Object result;
    public int label;
    public final DownloadManager manager;

    public PauseDownloadContinuation(DownloadManager downloadManager, ContinuationImpl completion) {
        super(completion);
        this.manager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label makes pauseDownload treat the call as a resumption and continue
        // from the stored fields.
        this.label |= Integer.MIN_VALUE;
        return this.manager.pauseDownload(0L, this);
    }
}
