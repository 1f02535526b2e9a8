// Stands in for the shrunk call of kotlinx.coroutines' internal Delay lookup (the context's delay), as ParentalUtils
// calls it SharedUtils.delayOf.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DelayKt;

public final class ParentalDelays {
    private ParentalDelays() {
    }

    public static TimeoutScheduler delayOf(CoroutineContext context) {
        return new TimeoutScheduler(DelayKt.getDelay(context));
    }
}
