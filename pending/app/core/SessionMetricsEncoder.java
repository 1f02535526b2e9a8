/*
 * Encodes a session-metrics value as three named fields, always in the same order. The first two
 * go through the writer's a method and the sampling rate through e. The keys are built once as
 * static fields and shared by the single INSTANCE.
 */
package app.core;

import java.io.IOException;

public final class SessionMetricsEncoder implements by6 {
    public static final SessionMetricsEncoder INSTANCE = new SessionMetricsEncoder();
    public static final s03 PERFORMANCE_KEY = s03.a("performance");
    public static final s03 CRASHLYTICS_KEY = s03.a("crashlytics");
    public static final s03 SAMPLING_RATE_KEY = s03.a("sessionSamplingRate");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        vu1 sessionMetrics = (vu1) obj;
        cy6 jsonWriter = (cy6) obj2;
        jsonWriter.a(PERFORMANCE_KEY, sessionMetrics.a);
        jsonWriter.a(CRASHLYTICS_KEY, sessionMetrics.b);
        jsonWriter.e(SAMPLING_RATE_KEY, sessionMetrics.c);
    }
}
