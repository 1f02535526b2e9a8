package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value wrapper equal by sessionId alone.
 */
public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        // sessionId may be null, e.g. for a copy made from no details.
        return this.sessionId == null ? 0 : this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }

    /** The Cast analytics' details of a session event: why the session started, and whether it had been suspended. */
    public int startReason;
    public boolean wasSuspended;

    public void setStartReason(int startReason) {
        this.startReason = startReason;
    }

    public void setWasSuspended(boolean wasSuspended) {
        this.wasSuspended = wasSuspended;
    }

    /** A builder of details starting from a copy of these (null: none yet). */
    public static DetailsBuilder newBuilder(SessionDetails details) {
        SessionDetails copy = new SessionDetails(details != null ? details.sessionId : null);
        if (details != null) {
            copy.startReason = details.startReason;
            copy.wasSuspended = details.wasSuspended;
        }
        return new DetailsBuilder(copy);
    }
}
