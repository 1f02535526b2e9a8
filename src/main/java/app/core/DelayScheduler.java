/*
 * Resumes a continuation after a given delay. Timeout callbacks are not routed through this
 * scheduler by default; they go to the kotlinx default delay.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface DelayScheduler {
    void scheduleResume(long delay, CancellableContinuation cancellableContinuation);

    default DisposableHandle scheduleOnTimeout(long delay, Runnable runnable, CoroutineContext context) {
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(delay, runnable, context);
    }
}
