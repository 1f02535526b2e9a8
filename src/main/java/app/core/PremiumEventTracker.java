package app.core;

/** Reports premium events (purchases, paywall views) to the analytics logger, with the premium state they concern. A binding of the shipped DI graph (ServiceFactory kind 0); its members come in as their callers do. */
public final class PremiumEventTracker {
    public final PremiumManager premiumManager;
    public final AnalyticsLogger analyticsLogger;

    public PremiumEventTracker(PremiumManager premiumManager, AnalyticsLogger analyticsLogger) {
        this.premiumManager = premiumManager;
        this.analyticsLogger = analyticsLogger;
    }
}
