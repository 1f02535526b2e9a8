// Stand-in for the measurement SDK's worker thread factory: one daemon thread for the queued tasks.
package app.core;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final AnalyticsManager manager;

    public WorkerThreadFactory(AnalyticsManager manager) {
        this.manager = manager;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "analytics-worker");
        thread.setDaemon(true);
        return thread;
    }
}
