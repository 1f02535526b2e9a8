/*
 * Records a fatal crash for the current session and returns a Task for the follow-up work. With no
 * open session it returns an already-completed null task at once. Otherwise it does the local
 * bookkeeping on the calling thread: it creates a marker file, persists the throwable and thread
 * as a "crash" event, creates a second ".ae" marker, closes sessions and updates the session
 * state. Only when data collection is enabled does it chain a SuccessContinuation, pointing back
 * at this task, onto the settings task on the background worker's executor.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.MapsKt;

public final class CrashFinalizeTask implements Callable {
    public final CrashlyticsController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final AuthService settings;

    public CrashFinalizeTask(CrashlyticsController controller, long timestamp, Throwable throwable, Thread thread, AuthService settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        // Integer division by 1000 truncates, so a timestamp of 5432 gives 5 for the event, while
        // the .ae marker below keeps 5432.
        long currentTimeMillis = this.timestamp / 1000;
        CrashlyticsController crashReportDataCapture = this.controller;
        String sessionId = crashReportDataCapture.getCurrentSessionId();
        if (sessionId == null) {
            return Tasks.forResult(null);
        }
        SessionFileWriter crashlyticsReportWriter2 = crashReportDataCapture.crashMarker;
        String str = "FirebaseCrashlytics";
        crashlyticsReportWriter2.getClass();
        Object obj = crashlyticsReportWriter2.fileStore;
        try {
            // createNewFile returns false when the marker already exists, and that result is
            // ignored; an IOException is caught and the method still goes on to persist the crash.
            new File((File) ((FileStore) obj).rootDir, (String) crashlyticsReportWriter2.fileName).createNewFile();
        } catch (IOException e) {
        }
        CrashReportDataCapture capture = crashReportDataCapture.reportCapture;
        Log.isLoggable(str, 2);
        EventMetadata eventMetadata = new EventMetadata(sessionId, currentTimeMillis, MapsKt.emptyMap());
        capture.persistEvent(this.throwable, this.thread, "crash", eventMetadata, true);
        try {
            FileStore crashlyticsReportPersistence = crashReportDataCapture.fileStore;
            // the marker name uses the full millisecond timestamp
            String markerName = ".ae" + this.timestamp;
            if (!new File((File) crashlyticsReportPersistence.rootDir, markerName).createNewFile()) {
                throw new IOException("Create new file failed.");
            }
        } catch (IOException unused) {
        }
        AuthService settingsController = this.settings;
        crashReportDataCapture.closeSessions(false, settingsController, false);
        crashReportDataCapture.updateSession(new KeyBuilder().key, Boolean.FALSE);
        BaseDataCollectionEnabler dataCollectionArbiter = crashReportDataCapture.dataCollectionArbiter;
        // With collection disabled the method stops after the local bookkeeping and returns a
        // completed null task instead of waiting on settings.
        if (!dataCollectionArbiter.isEnabled()) {
            return Tasks.forResult(null);
        }
        // The completion source is read from the AtomicReference at call time, so the task waited
        // on is whichever source is current when the crash is handled.
        Task task = ((TaskCompletionSource) ((AtomicReference) settingsController.taskSourceRef).get()).getTask();
        WorkerExecutor executor = (WorkerExecutor) crashReportDataCapture.backgroundWorker.executor;
        SuccessContinuation successContinuation = new SuccessContinuation();
        successContinuation.owner = this;
        // onSuccessTask runs the continuation only when the settings task succeeds; a failure or
        // cancellation passes straight through to the returned task.
        return task.onSuccessTask(executor, successContinuation);
    }
}
