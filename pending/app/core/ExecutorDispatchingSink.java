/*
 * Hands each dispatched object and listener to the executor as a new task that also holds this
 * sink, so delivery runs wherever the executor runs its tasks.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorDispatchingSink implements EventSink3 {

    public final Executor executor;

    public final EventSink3 delegate;

    /**
     * Volatile so a write on one thread is seen by tasks running on executor threads.
     */
    public volatile boolean cancelled = false;

    public ExecutorDispatchingSink(Executor executor, EventSink3 eventSink3) {
        this.executor = executor;
        this.delegate = eventSink3;
    }

    @Override
    public final void dispatch(Object obj, Listener listener) {
        DispatchTask3 dispatchTask3 = new DispatchTask3(this, obj, listener, 1);
        this.executor.execute(dispatchTask3);
    }
}
