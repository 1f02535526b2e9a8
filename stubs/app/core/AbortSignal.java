// Stands in for kotlinx.coroutines' internal AbortFlowException: a cancellation that names the owner (a) that raised it.
package app.core;

import java.util.concurrent.CancellationException;

public final class AbortSignal extends CancellationException {
    public final transient Object a;

    public AbortSignal(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.a = owner;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
