/*
 * Cancellation exception that skips stack capture. fillInStackTrace sets an empty trace and
 * returns itself, so the exception is cheap to create.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(EmptyArrays.STACK_TRACE);
        return this;
    }

    public LightweightCancellationException(String message) {
        super(message);
    }
}
