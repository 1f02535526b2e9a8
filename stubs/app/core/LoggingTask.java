// Stands in for Guava's AbstractFuture.TrustedFuture (package-private there): a future whose failure is recorded
// with record (setException) and whose pending description comes from describe (pendingToString).
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class LoggingTask extends AbstractFuture<Object> {
    public abstract String describe();

    @Override
    protected String pendingToString() {
        return describe();
    }

    public final boolean record(Throwable error) {
        return setException(error);
    }
}
