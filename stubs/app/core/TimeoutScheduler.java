// Stands in for kotlinx.coroutines' Delay as ParentalUtils' copy of withTimeout uses it (invokeOnTimeout), handing on
// to the context's own Delay (its dispatcher's, else the default one).
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public final class TimeoutScheduler {
    private final Delay delay;

    public TimeoutScheduler(Delay delay) {
        this.delay = delay;
    }

    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, block, context);
    }
}
