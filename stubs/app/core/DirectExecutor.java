// Stands in for Guava's DirectExecutor (package-private there): runs each task on the calling thread.
package app.core;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
