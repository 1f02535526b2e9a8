package app.core;

import kotlin.coroutines.CoroutineContext;

public interface DelayScheduler {
    void scheduleResume(long delay, vl0 cancellableContinuation);

    /**
     * Implementers must supply only scheduleResume. Timeouts go to yy1.a unless overridden.
     */
    default r82 scheduleOnTimeout(long delay, Runnable runnable, CoroutineContext context) {
        return yy1.a.scheduleOnTimeout(delay, runnable, context);
    }
}
