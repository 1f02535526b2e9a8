/*
 * Holds one logged event as an immutable value: wall-clock and uptime timestamps, an optional
 * event code, a raw or JSON source extension, a timezone offset, and optional compliance, network
 * and experiment details. The constructor stores all nine arguments as given, with no null checks
 * and without copying the byte array. equals and hashCode cover the same nine fields in the same
 * order, so equal events hash alike and the type can be used as a map key or set member.
 */
package app.core;

import java.util.Arrays;

public final class LogEvent extends EventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * The array is shared with whoever passed it in, so changing its contents afterwards changes
     * this event's equality and hash.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final ExperimentIds experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Anything that is not an EventBase is rejected before any field is read.
        if (!(obj instanceof EventBase)) {
            return false;
        }
        EventBase eventBase = (EventBase) obj;
        LogEvent logEvent = (LogEvent) eventBase;
        long otherEventTimeMs = logEvent.eventTimeMs;
        // Nullable object fields use a null-safe check: both null counts as equal, and exactly one
        // null does not.
        if (this.eventTimeMs != otherEventTimeMs || !(this.eventCode == null ? logEvent.eventCode == null : this.eventCode.equals(logEvent.eventCode))) {
            return false;
        }
        if (!(this.complianceData == null ? logEvent.complianceData == null : this.complianceData.equals(logEvent.complianceData))) {
            return false;
        }
        if (this.eventUptimeMs != logEvent.eventUptimeMs) {
            return false;
        }
        byte[] otherExtension = eventBase instanceof LogEvent ? ((LogEvent) eventBase).sourceExtension : logEvent.sourceExtension;
        // Arrays.equals compares contents, so two events with separately built but identical
        // extensions are equal; null equals only null.
        if (!Arrays.equals(this.sourceExtension, otherExtension)) {
            return false;
        }
        if (!(this.sourceExtensionJsonProto3 == null ? logEvent.sourceExtensionJsonProto3 == null : this.sourceExtensionJsonProto3.equals(logEvent.sourceExtensionJsonProto3))) {
            return false;
        }
        if (this.timezoneOffsetSeconds != logEvent.timezoneOffsetSeconds) {
            return false;
        }
        if (!(this.networkConnectionInfo == null ? logEvent.networkConnectionInfo == null : this.networkConnectionInfo.equals(logEvent.networkConnectionInfo))) {
            return false;
        }
        return this.experimentIds == null ? logEvent.experimentIds == null : this.experimentIds.equals(logEvent.experimentIds);
    }

    public int hashCode() {
        long timeMs = this.eventTimeMs;
        int i = 0;
        // Each field is xor-ed into the running value, which is then multiplied by 1000003; null
        // fields add 0. A long is folded to an int by xoring its high and low halves, so an
        // eventTimeMs of 0x100000002 gives 1 ^ 2 = 3.
        int hashCode = (((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
        ComplianceData compliance = this.complianceData;
        int hashCode2 = (hashCode ^ (compliance == null ? 0 : compliance.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        // Arrays.hashCode keeps the hash content-based, matching the Arrays.equals check in
        // equals.
        int hashCode3 = (((hashCode2 ^ ((int) ((uptimeMs >>> 32) ^ uptimeMs))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String jsonProto = this.sourceExtensionJsonProto3;
        int hashCode4 = (hashCode3 ^ (jsonProto == null ? 0 : jsonProto.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        int hashCode5 = (((hashCode4 ^ ((int) ((offsetSeconds >>> 32) ^ offsetSeconds))) * 1000003) ^ (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode())) * 1000003;
        ExperimentIds ids = this.experimentIds;
        if (ids != null) {
            i = ids.hashCode();
        }
        // The last field is xor-ed in without a final multiply.
        return hashCode5 ^ i;
    }

    public String toString() {
        // Arrays.toString prints the extension bytes as a list instead of the array's identity.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
