// Stands in for the callable adapter of a merged mode bag (mode 15 of the first commit's): it calls the wrapped task.
package app.core;

import java.util.concurrent.Callable;

public final class CallableWrapper implements Callable<Object> {
    private final Callable callable;
    public final int mode;

    public CallableWrapper(Callable callable, int mode) {
        this.callable = callable;
        this.mode = mode;
    }

    @Override
    public Object call() throws Exception {
        return callable.call();
    }
}
