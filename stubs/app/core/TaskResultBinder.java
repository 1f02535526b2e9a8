// Stands in for the shrunk status callbacks (IStatusCallback stubs) that a remote call hands to the service: the
// status code that comes back settles the task (0 = success).
package app.core;

import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultBinder extends Binder {
    public final Object owner;
    public final TaskCompletionSource<?> task;

    public TaskResultBinder(int kind, TaskCompletionSource<?> task) {
        this((Object) kind, task);
    }

    public TaskResultBinder(Object owner, TaskCompletionSource<?> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.dataAvail() >= 4 ? data.readInt() : 0;
        if (status == 0) {
            task.trySetResult(null);
        } else {
            task.trySetException(new IllegalStateException("remote status " + status));
        }
        return true;
    }
}
