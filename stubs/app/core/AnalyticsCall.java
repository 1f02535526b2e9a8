// Stand-in for the measurement SDK call that the app queues at start on the analytics worker:
// there is no measurement service, so it only notes that it ran.
package app.core;

public final class AnalyticsCall extends AnalyticsTask {
    public volatile boolean ran;

    public AnalyticsCall(AnalyticsManager manager) {
        super(manager);
    }

    @Override
    protected void execute() {
        ran = true;
    }
}
