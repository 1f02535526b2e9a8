// Stand-in for the Crashlytics worker's chained step (the lambda that continueWithTask runs after
// the previous tail): kind 12 runs a Runnable, kind 11 calls a Callable, each giving a finished Task.
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;

public final class ChainedTask implements Continuation<Object, Task<Object>> {
    public final Object work;
    public final int kind;

    public ChainedTask(Object work, int kind) {
        this.work = work;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> previous) throws Exception {
        if (kind == 11) return Tasks.forResult(((Callable<?>) work).call());
        ((Runnable) work).run();
        return Tasks.forResult(null);
    }
}
