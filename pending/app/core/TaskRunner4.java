/*
 * Runnable that carries up to four untyped arguments and runs one of several jobs chosen by kind.
 * The jobs are scheduling an event on a named backend, handing a batch to a handler, running a
 * traced action and reporting its outcome, cancelling then rescheduling work, or saving a
 * session's user id, keys and rollouts. The type of each slot depends on kind, so a caller must
 * fill them in the order its case casts them, or run throws ClassCastException.
 */
package app.core;

import android.os.Trace;

import androidx.work.impl.WorkDatabase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function0;

public final class TaskRunner4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunner4(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes kind at 3 and stores the trace name, action, sink and listener in the slots that case
     * 3 reads.
     */
    public TaskRunner4(PlaceholderState placeholderState, String str, Function0 action, OutcomeSink outcomeSink, OutcomeListener outcomeListener) {
        this.kind = 3;
        this.first = str;
        this.second = action;
        this.third = outcomeSink;
        this.fourth = outcomeListener;
    }

    @Override
    public final void run() {
        // Slots are read into locals in reverse order: obj4 is first, obj3 second, obj2 third and
        // obj fourth.
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                EventScheduler scheduler = (EventScheduler) obj4;
                DeliveryContext deliveryContext = (DeliveryContext) obj3;
                String str2 = deliveryContext.backendName;
                ScheduleCallback callback = (ScheduleCallback) obj2;
                EventRecord event = (EventRecord) obj;
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the context's backend name; when none is
                    // registered, the callback gets an IllegalArgumentException and nothing is
                    // submitted.
                    Backend backend = scheduler.backendRegistry.getBackend(str2);
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", str2);
                        logger.warning(format);
                        callback.onScheduled(new IllegalArgumentException(format));
                        return;
                    }
                    // A registered backend of another type fails this cast, and the
                    // ClassCastException reaches the callback through the catch below.
                    EventRecord decorated = ((DecoratingBackend) backend).decorate(event);
                    scheduler.worker.submit(new StatusFutureTask(scheduler, deliveryContext, decorated, 2));
                    // Null signals that the event was queued on the worker, not that it was
                    // delivered.
                    callback.onScheduled(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onScheduled(e);
                    return;
                }
            case 1:
                // Cases 1 and 2 make the same call and differ only in whether the fourth slot is
                // cast to ArrayList or to Collection.
                BatchOwner batchOwner = (BatchOwner) obj4;
                ((BatchHandler) obj3).handleBatch(batchOwner, (BatchKey) obj2, (ArrayList) obj);
                return;
            case 2:
                BatchOwner batchOwner2 = (BatchOwner) obj4;
                ((BatchHandler) obj3).handleBatch(batchOwner2, (BatchKey) obj2, (Collection) obj);
                return;
            case 3:
                String str3 = (String) obj4;
                Function0 action = (Function0) obj3;
                OutcomeSink outcomeSink = (OutcomeSink) obj2;
                OutcomeListener outcomeListener = (OutcomeListener) obj;
                // Tracing is read once, so endSection runs only if beginSection did, even if
                // tracing is toggled in between.
                boolean tracing = TraceHelper.isTracingEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(TraceHelper.sectionName(str3));
                    }
                    try {
                        // Any Throwable from the action becomes a FailureOutcome, and on both
                        // paths the sink is completed before the listener is told.
                        action.invoke();
                        SuccessOutcome success = Outcomes.SUCCESS;
                        outcomeSink.complete(success);
                        outcomeListener.onSuccess(success);
                    } catch (Throwable th) {
                        outcomeSink.complete(new FailureOutcome(th));
                        outcomeListener.onFailure(th);
                    }
                } finally {
                    // The finally closes the section even when the sink or the listener itself
                    // throws.
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            case 4:
                List list = (List) obj4;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj3;
                WorkConfiguration workConfiguration = (WorkConfiguration) obj2;
                WorkDatabase workDatabase = (WorkDatabase) obj;
                // Each scheduler first cancels the work spec id, and then the same list is handed
                // to SchedulerHelper to schedule the work again.
                for (WorkScheduler workScheduler : (List<WorkScheduler>) list) {
                    workScheduler.cancel(workGenerationalId.workSpecId);
                }
                SchedulerHelper.schedule(workConfiguration, workDatabase, list);
                return;
            default:
                FileStore fileStore = (FileStore) obj4;
                String str4 = (String) obj3;
                Map map = (Map) obj2;
                List list2 = (List) obj;
                MetadataStore metadataStore = (MetadataStore) fileStore.metadataStore;
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) fileStore.userId;
                // The user id is written only when one is set, and keys only when the map has
                // entries, so empty input leaves those stores untouched.
                if ((String) atomicMarkableReference.getReference() != null) {
                    metadataStore.writeUserId(str4, (String) atomicMarkableReference.getReference());
                }
                if (!map.isEmpty()) {
                    metadataStore.writeKeys(str4, map, false);
                }
                File file = metadataStore.files.getSessionFile(str4, "rollouts-state");
                // An empty rollout list removes the session's rollouts-state file if it exists.
                // Otherwise the list is written as JSON, replacing the file's contents.
                if (list2.isEmpty()) {
                    if (file.exists() && file.delete()) {
                        file.getAbsolutePath();
                    }
                } else {
                    BufferedWriter bufferedWriter = null;
                    try {
                        String json = MetadataStore.rolloutsToJson(list2);
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataStore.CHARSET));
                        bufferedWriter.write(json);
                        bufferedWriter.flush();
                    } catch (Exception unused) {
                        // A partly written file is removed rather than left behind
                        MetadataStore.deleteFile(file);
                    } finally {
                        // Runs on every path, including when opening the stream failed and the
                        // writer is still null.
                        ServiceLocator2.closeQuietly(bufferedWriter);
                    }
                }
                return;
        }
    }
}
