/*
 * Declares one logger-backed flag, default false, created when the class loads.
 */
package app.core;

public final class MeasurementFlags {
    public static final TagLogger SESSION_STITCHING_TOKEN_ENABLED;

    static {
        SESSION_STITCHING_TOKEN_ENABLED = LoggerFactory.DEFAULT.createFlag("measurement.session_stitching_token_enabled", false);
    }
}
