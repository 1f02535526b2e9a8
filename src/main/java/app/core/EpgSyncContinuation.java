/*
 * Holds the suspended state of EpgSyncWorker.downloadEpgFile between resumptions: the label, the
 * last result, and the saved locals source, error, startTime and tmpFile.
 */
package app.core;

import com.velrator.iptvtitan.worker.EpgSyncWorker;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EpgSyncContinuation extends ContinuationImpl {
    public final EpgSyncWorker worker;
    public int label;
    public Object result;
    public EpgSourceEntity source;
    public Exception error;
    public long startTime;
    public File tmpFile;

    public EpgSyncContinuation(EpgSyncWorker epgSyncWorker, ContinuationImpl completion) {
        super(completion);
        this.worker = epgSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before downloadEpgFile is re-entered with this continuation,
        // following the Kotlin coroutine convention for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.downloadEpgFile(null, 0L, this);
    }
}
