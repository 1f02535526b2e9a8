/*
 * Executor that posts each runnable to the wrapped Handler, so tasks run later, in posting order,
 * on the thread whose Looper that Handler uses.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final int priority;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int priority) {
        this.priority = priority;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Handler handler = this.handler;
        int priority = this.priority;
        handler.post(runnable);
    }
}
