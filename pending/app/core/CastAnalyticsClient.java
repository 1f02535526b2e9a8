/*
 * Queues casting analytics events onto a background thread pool. Each client gets a fresh random
 * session id and a sequence counter that starts at 1. dispatch hands the event type and attempt
 * number, together with this client, to a DispatchTask that runs on the client's own executor.
 */
package app.core;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CastAnalyticsClient {
    public static final CastLogger LOGGER;
    public static boolean enabled = true;
    public FieldType cache = null;
    public Long lastCastTime = null;
    /**
     * The unconfigurable wrapper keeps callers from casting the executor back to a
     * ThreadPoolExecutor and changing it. The cached pool reuses idle threads and starts new ones
     * on demand.
     */
    public final ExecutorService executor = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    public EventSender sender = null;
    public final SettingsSource settings;
    public final AnalyticsStore store;
    public final AnalyticsRepository repository;
    public final String sessionId;

    public int sequence;

    public CastAnalyticsClient(Context androidContext,
                               CastConfig config,
                               SettingsSource settings,
                               AnalyticsRepository repository,
                               AnalyticsStore store) {

        this.settings = settings;
        this.repository = repository;
        this.store = store;

        this.sequence = 1;
        this.sessionId = UUID.randomUUID().toString();
    }

    public final void dispatch(CastEventType type, int attempt) {
        // Returns without waiting for the task, so tasks from separate dispatch calls may run at
        // the same time and finish in any order.
        executor.execute(new DispatchTask(attempt, this, type, 2));
    }

    static {
        LOGGER = new CastLogger("ClientCastAnalytics", null);
    }
}
