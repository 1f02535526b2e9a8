/*
 * Executor whose behavior is fixed by mode. Mode 0 hands each runnable to the executor held by
 * SharedRegistry's instance, and mode 1 runs it at once on the calling thread.
 */
package app.core;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int i) {
        this.mode = i;
    }

    private final void dispatchRunnable(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                SharedRegistry.getInstance().lock.instance.execute(runnable);
                return;
            case 1:
                runnable.run();
                return;
            default:
                return;
        }
    }
}
