/*
 * Records a user property named "platform" with the string value "mobile" through the manager's
 * event listener, stamped with the inherited timestamp; the constructor rejects a null manager.
 */
package app.core;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsExecutor extends BaseAnalyticsTask {
    public final AnalyticsManager analytics;

    public AnalyticsExecutor(AnalyticsManager manager) {
        super(Objects.requireNonNull(manager), true);
        this.analytics = manager;
    }

    @Override
    public final void execute() {
        EventSink logger = this.analytics.eventListener;
        // Throws if no listener is attached, so execute must run only after one is set.
        Intrinsics.checkNotNull(logger);
        logger.setUserProperty(
                null, "platform", new StringValue("mobile"), false, timestamp);
    }
}
