// Stand-in for the measurement SDK's queued task base (the Runnable that AnalyticsManager's
// single worker runs): a failure is handed to the manager's recordError, as the SDK does.
package app.core;

public abstract class AnalyticsTask implements Runnable {
    public final AnalyticsManager manager;
    public final long timestamp = System.currentTimeMillis();

    protected AnalyticsTask(AnalyticsManager manager) {
        this.manager = manager;
    }

    protected abstract void execute() throws Exception;

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            manager.recordError(e, false, false);
        }
    }
}
