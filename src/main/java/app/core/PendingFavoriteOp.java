/*
 * Immutable record of one queued favorite change: the account, the type and stream, whether it
 * adds or removes, and when it was updated. equals and hashCode both use all five fields, so two
 * operations that differ only in updatedAt are distinct.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PendingFavoriteOp {
    public static final int $stable = 0;
    private final int streamId;
    private final long accountId;
    private final long updatedAt;
    private final String type;
    private final boolean isAdding;

    public PendingFavoriteOp(long j, String str, int i, boolean z, long j2) {
        this.accountId = j;
        this.type = str;
        this.streamId = i;
        this.isAdding = z;
        this.updatedAt = j2;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final int getStreamId() {
        return this.streamId;
    }

    public final String getType() {
        return this.type;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean isAdding() {
        return this.isAdding;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingFavoriteOp)) {
            return false;
        }
        PendingFavoriteOp pendingFavoriteOp = (PendingFavoriteOp) other;
        // Compares accountId first and returns false at once on a mismatch. type goes through
        // Intrinsics.areEqual, so two null types count as equal.
        return this.accountId != pendingFavoriteOp.accountId ? false : Intrinsics.areEqual(this.type, pendingFavoriteOp.type) && this.streamId == pendingFavoriteOp.streamId && this.isAdding == pendingFavoriteOp.isAdding && this.updatedAt == pendingFavoriteOp.updatedAt;
    }

    public int hashCode() {
        return Long.hashCode(this.updatedAt) + HashUtils.combine(ChannelUtil.mixInt(this.streamId, HashUtils.combine(Long.hashCode(this.accountId) * 31, 31, this.type), 31), 31, this.isAdding);
    }

    public String toString() {
        // The text uses PendingFavoriteOpEntity, not the class name, for example
        // PendingFavoriteOpEntity(accountId=7, type=live, streamId=3, isAdding=true, updatedAt=0).
        return "PendingFavoriteOpEntity(accountId=" + this.accountId + ", type=" + this.type + ", streamId=" + this.streamId + ", isAdding=" + this.isAdding + ", updatedAt=" + this.updatedAt + ")";
    }
}
