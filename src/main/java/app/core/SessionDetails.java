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
        // sessionId must be non-null here because its hashCode is called directly.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
