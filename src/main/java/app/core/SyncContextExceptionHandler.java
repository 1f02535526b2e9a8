package app.core;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

/** Rethrows exceptions that escape tasks of the synchronization context as a status exception. */
public final class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Status.fromThrowable keeps the status code found in the cause chain, or UNKNOWN; only
        // the description is replaced.
        Status status = Status.fromThrowable(throwable).withDescription("Uncaught exception in the SynchronizationContext. Re-thrown.");
        throw new StatusRuntimeException(status);
    }
}
