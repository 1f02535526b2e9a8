/*
 * Adapts an IoDispatcher to java.util.concurrent.Executor. Each command is dispatched with an
 * empty coroutine context when the dispatcher reports that dispatch is needed; otherwise it runs
 * at once on the calling thread.
 */
package app.core;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchedExecutor implements Executor {
    public final IoDispatcher dispatcher;

    public DispatchedExecutor(IoDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable command) {
        IoDispatcher dispatcher = this.dispatcher;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // EmptyCoroutineContext carries no elements, so whether the command is dispatched is
        // decided by the dispatcher alone.
        if (dispatcher.isDispatchNeeded(emptyContext)) {
            dispatcher.dispatch(emptyContext, command);
        } else {
            command.run();
        }
    }

    @Override
    public final String toString() {
        // The executor prints as its dispatcher.
        return this.dispatcher.toString();
    }
}
