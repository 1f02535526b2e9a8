/*
 * Coroutine that builds its body's continuation in the constructor but starts it only in onStart.
 * onStart resumes the intercepted continuation with Unit through the cancellable dispatch path. A
 * failure while starting ends the coroutine with the unwrapped cause and propagates it to the
 * caller.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineRunner extends AbstractCoroutine {
    public final Continuation delegate;

    public CoroutineRunner(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.delegate = CollectionUtils.createCoroutine(this, this, block);
    }

    @Override
    public final void onStart() {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(delegate);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
        } catch (Throwable t) {
            // Unwrap wrapped exceptions
            Throwable cause = t;
            if (cause instanceof WrappedException) {
                cause = ((WrappedException) cause).cause;
            }
            // Complete exceptionally and rethrow
            resumeWith(new Failure(cause));
            // resumeWith first completes this coroutine with the failure; then the same throwable
            // reaches the caller of onStart.
            throw rethrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The method
        // never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
