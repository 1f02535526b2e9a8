/*
 * A value pairing a stream id with an account id; two targets are equal when both ids match.
 */
package app.core;

public final class StartupChannelTarget {
    public final int streamId;
    public final long accountId;

    public StartupChannelTarget(int streamId, long accountId) {
        this.streamId = streamId;
        this.accountId = accountId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupChannelTarget)) {
            return false;
        }
        StartupChannelTarget startupChannelTarget = (StartupChannelTarget) obj;
        if (this.streamId != startupChannelTarget.streamId) {
            return false;
        }
        return this.accountId == startupChannelTarget.accountId;
    }

    public int hashCode() {
        // The streamId hash times 31 plus the accountId's Long hash: streamId 2 with accountId 5
        // gives 62 + 5 = 67.
        return Long.hashCode(this.accountId) + (Integer.hashCode(this.streamId) * 31);
    }

    public String toString() {
        return "StartupChannelTarget(streamId=" + this.streamId + ", accountId=" + this.accountId + ")";
    }
}
