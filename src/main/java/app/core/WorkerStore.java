package app.core;

import androidx.work.WorkManager;

/** The background work over WorkManager (ServiceFactory2 kind 13); its members come in as their callers do. */
public final class WorkerStore {
    public final WorkManager workManager;

    public WorkerStore(WorkManager workManager) {
        this.workManager = workManager;
    }
}
