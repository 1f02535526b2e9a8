// Stand-in for the measurement SDK's error-report task: keeps the error it is given.
package app.core;

public final class ErrorTask extends AnalyticsTask {
    public final Exception error;

    public ErrorTask(AnalyticsManager manager, Exception error) {
        super(manager);
        this.error = error;
    }

    @Override
    protected void execute() {
        manager.pendingEvents.add(error);
    }
}
