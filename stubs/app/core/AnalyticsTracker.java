// Stands in for the Cast SDK's internal analytics of cast sessions (the Cast SDK is served, but there is no cast device here): it keeps the
// current analytics session, builds its events and logs them in memory only (nothing is sent), persists the session
// to its preferences and drops it when the session ends.
package app.core;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class AnalyticsTracker {
    public static final CastLogger logger = new CastLogger("SessionAnalyticsTracker", null);

    public final SharedPreferences prefs;
    public final StateProvider provider;
    public final EventFactory factory = new EventFactory();
    public final EventLog sink = new EventLog();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutTask = () -> finishSession(0);
    public MediaSession session;
    public ApplicationAnalyticsSession analyticsSession;

    public AnalyticsTracker(SharedPreferences prefs, StateProvider provider) {
        this.prefs = prefs;
        this.provider = provider;
    }

    /** Starts a new analytics session for the session being started. */
    public void createNewSession() {
        ApplicationAnalyticsSession.START_TIME_MS += 1L;
        analyticsSession = new ApplicationAnalyticsSession(provider);
        analyticsSession.analyticsSessionId = ApplicationAnalyticsSession.START_TIME_MS;
        analyticsSession.outputSwitcherEnabled = session != null && session.castOptions != null && session.castOptions.isOutputSwitcherEnabled();
    }

    /** Takes the device facts of the current session into the analytics session. */
    public void updateSessionInfo() {
        if (analyticsSession == null) createNewSession();
        if (session != null && session.castDevice != null) analyticsSession.deviceModelName = session.castDevice.d;
    }

    /** Whether the kept analytics session belongs to the receiver session sessionId. */
    public boolean isSessionValid(String sessionId) {
        return analyticsSession != null && sessionId != null && sessionId.equals(analyticsSession.receiverSessionId);
    }

    /** Writes the analytics session to the preferences, so a resumed session finds it again. */
    public void persistSession() {
        ApplicationAnalyticsSession s = analyticsSession;
        if (prefs == null || s == null) return;
        prefs.edit().putBoolean("is_output_switcher_enabled", s.outputSwitcherEnabled)
                .putString("application_id", s.applicationId).putString("receiver_metrics_id", s.receiverMetricsId)
                .putLong("analytics_session_id", s.analyticsSessionId).putInt("event_sequence_number", s.eventSequenceNumber)
                .putString("receiver_session_id", s.receiverSessionId).putInt("device_capabilities", s.deviceCapabilities)
                .putString("device_model_name", s.deviceModelName).putString("manufacturer", s.manufacturer)
                .putString("product_name", s.productName).putString("build_type", s.buildType)
                .putString("cast_build_version", s.castBuildVersion).putString("system_build_number", s.systemBuildNumber)
                .putInt("device_category", s.deviceCategory).putInt("analytics_session_start_type", s.sessionStartType).apply();
    }

    /** Ends the analytics session after a while without a resume. */
    public void scheduleTimeout() {
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(timeoutTask, 300_000L);
    }

    /** Logs the end of the analytics session and drops it. */
    public void finishSession(int reason) {
        handler.removeCallbacks(timeoutTask);
        if (analyticsSession != null) sink.log(factory.newEventBuilder(analyticsSession).instance, 228);
        analyticsSession = null;
        if (prefs != null) prefs.edit().remove("application_id").apply();
    }

    /** Builds the events of an analytics session. */
    public static final class EventFactory {
        public AnalyticsEventBuilder newEventBuilder(ApplicationAnalyticsSession session) {
            AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
            builder.setSessionDetails(new SessionDetails(session.receiverSessionId));
            return builder;
        }

        public AnalyticsEvent createSuspendEvent(ApplicationAnalyticsSession session, int reason) {
            return newEventBuilder(session).instance;
        }
    }

    /** The logged events with their event codes, kept in memory. */
    public static final class EventLog {
        public final List<Object[]> events = new ArrayList<>();

        public void log(AnalyticsEvent event, int code) {
            events.add(new Object[] {event, code});
        }
    }
}
