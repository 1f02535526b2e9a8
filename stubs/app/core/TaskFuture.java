// Stands in for Guava's TrustedListenableFutureTask (package-private there): a ListenableFuture that is also the
// Runnable handed to the executor; running it runs its runner, which completes it.
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

public final class TaskFuture extends AbstractFuture<Object> implements Runnable {
    public volatile Runnable runner;

    @Override
    public void run() {
        Runnable current = runner;
        if (current != null) {
            current.run();
        }
        runner = null;
    }

    boolean complete(Object value) {
        return set(value);
    }

    boolean fail(Throwable error) {
        return setException(error);
    }
}
