// Stands in for Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler) as ParentalUtils' copy of
// withTimeout registers its timer's disposal.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class TimeoutCompletion {
    private TimeoutCompletion() {
    }

    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
