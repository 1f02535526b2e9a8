package app.core;

public final class ApplicationAnalyticsSession {
    public static final CastLogger LOGGER = new CastLogger("ApplicationAnalyticsSession", null);
    /**
     * This is captured once at class load, so every session shares the same start time.
     */
    public static long START_TIME_MS = System.currentTimeMillis();
    /**
     * Text fields start empty rather than null.
     */
    public String appName = "";
    public String appVersion = "";
    public String osVersion = "";
    public String deviceModel = "";
    public String carrier = "";
    public String buildId = "";
    public int state;
    public String sessionId;
    public String deviceId;
    public String locale;
    public boolean isForeground;
    public int eventCount = 0;
    public long startTimeMs;
    public int platform;
    public int sequence;

    public final EventSink eventSink;

    public ApplicationAnalyticsSession(EventSink eventSink) {
        this.startTimeMs = START_TIME_MS;
        // Sequence numbering starts at 1.
        this.sequence = 1;
        this.eventSink = eventSink;
    }

    /** The Cast SDK's logger under the name the session listener uses. */
    public static final CastLogger logger = LOGGER;

    /** The cast session's analytics facts, as the session listener restores them from the preferences. */
    public boolean outputSwitcherEnabled;
    public String applicationId;
    public String receiverMetricsId;
    public long analyticsSessionId;
    public int eventSequenceNumber;
    public String receiverSessionId;
    public int deviceCapabilities;
    public String deviceModelName;
    public String manufacturer;
    public String productName;
    public String buildType;
    public String castBuildVersion;
    public String systemBuildNumber;
    public int deviceCategory;
    public int sessionStartType;
    public StateProvider stateProvider;

    /** A cast session's analytics session, reading the device state from provider. */
    public ApplicationAnalyticsSession(StateProvider provider) {
        this((EventSink) null);
        this.stateProvider = provider;
    }
}
