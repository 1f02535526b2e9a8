/*
 * Adapts a MethodRequest to ApiCallBase, and reports its outcome through a TaskCompletionSource
 * from the Play services Tasks API. onRequest hands the client and the completion source to the
 * request's method. A RemoteException becomes a status and then a failed task, a RuntimeException
 * fails the task directly, and a DeadObjectException is rethrown to the caller. onResult records a
 * value in the sink under this completion source and attaches a completion listener to its task.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall extends ApiCallBase {
    public final TaskCompletionSource completionSource;
    public final Converters featureSet;
    public final MethodRequest request;

    public TaskApiCall(int kind, MethodRequest request, TaskCompletionSource completionSource, Converters converters) {
        super(kind);
        this.completionSource = completionSource;
        this.featureSet = converters;
        this.request = request;
        // Kind 2 cannot be combined with autoResolve. If Errors.fail returned normally, throw null
        // would still end construction with a NullPointerException.
        if (kind == 2 && request.autoResolve) {
            Errors.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean isAutoResolve(RequestRef requestRef) {
        return this.request.autoResolve;
    }

    @Override
    public final FeatureFlag[] getFeatures(RequestRef requestRef) {
        return (FeatureFlag[]) this.request.features;
    }

    @Override
    public final void onStatus(Status status) {
        // getClass() serves only as a null check: a null featureSet throws NullPointerException
        // before the task is failed.
        this.featureSet.getClass();
        // trySetException does nothing when the task is already complete, so a late failure cannot
        // overwrite an earlier result.
        this.completionSource.trySetException(ButtonKt.toApiException(status));
    }

    @Override
    public final void onFailure(Exception exc) {
        this.completionSource.trySetException(exc);
    }

    @Override
    public final void onResult(StatusSink statusSink, boolean value) {
        // The entry is stored before the listener is attached. On a task that has already
        // completed, the listener may run right away.
        statusSink.pending.put(this.completionSource, Boolean.valueOf(value));
        this.completionSource.getTask().addOnCompleteListener(new FetchRequest(statusSink, this.completionSource));
    }

    @Override
    public final int getMinVersion(RequestRef requestRef) {
        return this.request.minVersion;
    }

    @Override
    public final void onRequest(RequestRef requestRef) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        try {
            ((ApiMethod) ((MethodRequest) this.request.method).features).accept(requestRef.client, taskCompletionSource);
        } catch (DeadObjectException e) {
            // DeadObjectException is a subclass of RemoteException, so it must be caught first; it
            // propagates to the caller instead of completing the task.
            throw TaskApiCall.<RuntimeException>sneakyThrow(e);
        } catch (RemoteException e2) {
            // Any other RemoteException is turned into a Status, and the task is failed through
            // onStatus.
            onStatus(RemoteResultCallback.toStatus(e2));
        } catch (RuntimeException e3) {
            taskCompletionSource.trySetException(e3);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
