package app.core;

import java.util.Objects;

public final class AnalyticsExecutor extends BaseAnalyticsTask {
    public final AnalyticsManager analytics;

    public AnalyticsExecutor(AnalyticsManager manager) {
        super(Objects.requireNonNull(manager), true);
        this.analytics = manager;
    }

    @Override
    public final void execute() {
        EventSink logger = this.analytics.eventListener;
        PlayerAppHelpers.checkNotNull(logger);
        logger.setUserProperty(
                null, "platform", new StringValue("mobile"), false, timestamp);
    }
}
