/*
 * Runnable that, depending on id, rethrows a stored throwable or hands it off, on whatever thread
 * runs it.
 */
package app.core;

import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

public final class UncaughtErrorHandler implements Runnable {
    public final int id;
    public final Throwable throwable;

    public UncaughtErrorHandler(int i, Throwable th) {
        this.id = i;
        this.throwable = th;
    }

    @Override
    public final void run() {
        try {
            int i = this.id;
            Throwable th = this.throwable;
            switch (i) {
                case 0:
                    // Case 0 always throws. An OutOfMemoryError is replaced by a new one with a
                    // fixed message and the original as its cause, and any other throwable is
                    // wrapped in a RuntimeException.
                    if (th instanceof OutOfMemoryError) {
                        OutOfMemoryError outOfMemoryError = new OutOfMemoryError("Firestore (26.6.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                        outOfMemoryError.initCause(th);
                        throw outOfMemoryError;
                    }
                    throw new RuntimeException("Internal error in Cloud Firestore (26.6.0).", th);
                case 1:
                    // Id 1 and every other id pass the throwable to BillingWrapper.g or
                    // Dispatcher.b and return normally if that call returns.
                    BillingWrapper.g(th);
                    break;
                default:
                    Dispatcher.b(th);
                    break;
            }
        } catch (Throwable th2) {
            // Anything thrown inside run, checked or not, leaves through rethrow unchanged rather
            // than being wrapped.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure lets a checked throwable pass the compiler. The RuntimeException return
        // type only lets callers write throw rethrow(...); the method never actually returns.
        throw (T) thrown;
    }
}
