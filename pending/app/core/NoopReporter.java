/*
 * Discards every log call and returns this same instance from withThrowable and chain, so chained
 * reporting calls do nothing.
 */
package app.core;

public final class NoopReporter implements PlayerEventSink, ErrorReporter {
    @Override // app.core.PlayerEventSink
    public final void log(String message, Object[] args) {
    }

    @Override // app.core.ErrorReporter
    public final ErrorReporter withThrowable(Throwable throwable) {
        return this;
    }

    @Override // app.core.ErrorReporter
    public final ErrorReporter chain() {
        return this;
    }
}
