/*
 * Collector that fails on every emit by rethrowing the throwable given at construction, unchanged
 * and unwrapped, even when it is a checked exception.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingFlowCollector implements FlowCollector {
    public final Throwable error;

    public ThrowingFlowCollector(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        throw sneakyThrow(this.error);
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
