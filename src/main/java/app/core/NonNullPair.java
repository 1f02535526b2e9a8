/*
 * Holds a PremiumManager and an AnalyticsLogger; getClass() rejects a null for either with a
 * NullPointerException before anything is stored.
 */
package app.core;

public final class NonNullPair {

    public final PremiumManager config;

    public final AnalyticsLogger policy;

    public NonNullPair(PremiumManager sessionDataSource, AnalyticsLogger analyticsLogger) {
        sessionDataSource.getClass();
        analyticsLogger.getClass();
        this.config = sessionDataSource;
        this.policy = analyticsLogger;
    }
}
