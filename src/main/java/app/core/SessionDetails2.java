/*
 * Session identity record holding session id, first session id, index and start timestamp in
 * microseconds, with value equality, hashing and text form. The five-argument constructor serves
 * deserialization and checks a presence mask; the other constructor builds directly.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails2 {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
    public final String firstSessionId;
    public final int sessionIndex;
    public final String sessionId;
    public final long sessionStartTimestampUs;

    public SessionDetails2(int seen0, String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        // all four fields are required
        if (15 != (seen0 & 15)) {
            // Bits 0 to 3 of seen0 must all be set. 15 passes, while 7 lacks the fourth bit and is
            // reported against the serializer's descriptor before throwing.
            ParcelWriter.throwMissingFieldException(seen0, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public SessionDetails2(long sessionStartTimestampUs, int sessionIndex, String sessionId, String firstSessionId) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails2)) {
            return false;
        }
        SessionDetails2 sessionDetails = (SessionDetails2) obj;
        return Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId) && Intrinsics.areEqual(this.firstSessionId, sessionDetails.firstSessionId) && this.sessionIndex == sessionDetails.sessionIndex && this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    public final int hashCode() {
        // sessionId's hash times 31 is combined with firstSessionId, sessionIndex is mixed in with
        // 31, and the timestamp's Long.hashCode is added. sessionId is dereferenced here, so it
        // must be non-null.
        return Long.hashCode(this.sessionStartTimestampUs) + ChannelUtil.mixInt(this.sessionIndex, HashUtils.combine(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31);
    }

    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex
                + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ")";
    }
}
