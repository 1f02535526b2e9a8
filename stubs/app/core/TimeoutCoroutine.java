// Stands in for kotlinx.coroutines' private TimeoutCoroutine, as ParentalUtils' copy of withTimeout builds it: a scope
// coroutine over the caller's continuation that cancels itself with a TimeoutCancellation when its timer runs.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutCoroutine extends ScopeCoroutine<Object> implements Runnable {
    public final long timeMillis;
    public final Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public TimeoutCoroutine(long timeMillis, Continuation<?> continuation) {
        super(continuation.getContext(), (Continuation<Object>) continuation);
        this.timeMillis = timeMillis;
        this.continuation = (Continuation<Object>) continuation;
    }

    /** The coroutine's own context (its job included), where the timer's block runs. */
    public CoroutineContext getJobContext() {
        return getContext();
    }

    @Override
    public void run() {
        cancelCoroutine(new TimeoutCancellation("Timed out waiting for " + timeMillis + " ms", this));
    }
}
