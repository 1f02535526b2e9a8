// Stand-in for the measurement SDK's error-report task: there is no service to send it to, so it
// keeps the error it is given.
package app.core;

public final class ErrorTask extends AnalyticsTask {
    public final Exception error;
    public volatile boolean reported;

    public ErrorTask(AnalyticsManager manager, Exception error) {
        super(manager);
        this.error = error;
    }

    @Override
    protected void execute() {
        reported = true;
    }
}
