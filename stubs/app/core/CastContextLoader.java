// Stands in for the Cast SDK's CastContext.getSharedInstance(Context, Executor) (the Cast SDK is served, but
// there is no cast device here): without Google Play services there is no cast context, so the task it hands out has failed.
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class CastContextLoader {
    private CastContextLoader() {}

    public static Task<Object> load(Context context, Executor executor) {
        return Tasks.forException(new IllegalStateException("The cast framework is not available on this device"));
    }
}
