/*
 * Coroutine dispatcher that sends work to Dispatchers.Unconfined while its field d is 1, and to
 * the wrapped delegate otherwise. Every dispatch method goes through resolveDelegate, which reads
 * d with a volatile read through unnamed.b.a at the field offset found once at class load.
 */
package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends CoroutineDispatcher {
    public static final long stateOffset;
    public final CoroutineDispatcher delegate;
    public volatile int d;

    public DeferredDispatcher(CoroutineDispatcher coroutineDispatcher) {
        this.delegate = coroutineDispatcher;
        // Because d starts at 1, resolveDelegate returns the unconfined dispatcher until d is
        // changed.
        this.d = 1;
    }

    public final CoroutineDispatcher resolveDelegate() {
        return unnamed.b.a.getIntVolatile(this, stateOffset) == 1 ? Dispatchers.getUnconfined() : this.delegate;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        resolveDelegate().dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        resolveDelegate().dispatchYield(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return resolveDelegate().isDispatchNeeded(context);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String str) {
        // The name argument is not forwarded; null is passed in its place.
        return resolveDelegate().limitedParallelism(i, null);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    static {
        try {
            // A failed offset lookup is rethrown unchecked, so class initialisation fails.
            stateOffset = unnamed.b.a.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("d"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
