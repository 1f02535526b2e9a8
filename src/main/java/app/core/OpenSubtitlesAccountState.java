/*
 * An immutable value holding the state of a subtitle account: whether it is logged in, the user
 * name and level, VIP status, the remaining and allowed download counts, a loading flag and an
 * error message. Equality, hashing and the text form all cover the same eight fields, so two
 * states built from the same values compare equal. Some getters are duplicated under short names
 * that return the same fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OpenSubtitlesAccountState {
    public static final int $stable = 0;
    private final int allowedDownloads;
    private final String error;
    private final boolean isLoading;
    private final boolean isLoggedIn;
    private final boolean isVip;
    private final String userLevel;
    private final String username;
    private final int remainingDownloads;

    public OpenSubtitlesAccountState() {
        // The mask 255 sets all eight low bits, so every field takes its default: false, null or
        // 0, whatever the other arguments hold.
        this(false, null, 0, 0, null, false, false, null, 255, null);
    }

    public OpenSubtitlesAccountState(boolean isLoggedIn, String username, int remainingDownloads, int allowedDownloads, String userLevel, boolean isVip, boolean isLoading, String error) {
        this.isLoggedIn = isLoggedIn;
        this.username = username;
        this.remainingDownloads = remainingDownloads;
        this.allowedDownloads = allowedDownloads;
        this.userLevel = userLevel;
        this.isVip = isVip;
        this.isLoading = isLoading;
        this.error = error;
    }

    // Bits of mask select the default value for the matching argument
    public OpenSubtitlesAccountState(boolean isLoggedIn, String username, int remainingDownloads, int allowedDownloads, String userLevel, boolean isVip, boolean isLoading, String error, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 6 (2 plus 4) sets username to null and remainingDownloads to 0,
        // and keeps every other argument as passed.
        this((mask & 1) != 0 ? false : isLoggedIn, (mask & 2) != 0 ? null : username, (mask & 4) != 0 ? 0 : remainingDownloads, (mask & 8) != 0 ? 0 : allowedDownloads, (mask & 16) != 0 ? null : userLevel, (mask & 32) != 0 ? false : isVip, (mask & 64) != 0 ? false : isLoading, (mask & 128) != 0 ? null : error);
    }

    public final int getAllowedDownloads() {
        return this.allowedDownloads;
    }

    public final int getRemainingDownloads() {
        return this.remainingDownloads;
    }

    public final String getUsername() {
        return this.username;
    }

    /**
     * Returns the same field as getUsername.
     */
    public final String username() {
        return this.username;
    }

    /**
     * Same value as getRemainingDownloads.
     */
    public final int remaining() {
        return this.remainingDownloads;
    }

    /**
     * Same value as getAllowedDownloads.
     */
    public final int allowed() {
        return this.allowedDownloads;
    }

    public final boolean isLoggedIn() {
        return this.isLoggedIn;
    }

    /**
     * Every field is compared; the three strings go through Intrinsics.areEqual, so two null
     * values count as equal and a null never throws.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSubtitlesAccountState)) {
            return false;
        }
        OpenSubtitlesAccountState openSubtitlesAccountState = (OpenSubtitlesAccountState) obj;
        if (this.isLoggedIn != openSubtitlesAccountState.isLoggedIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, openSubtitlesAccountState.username)) {
            return false;
        }
        if (this.remainingDownloads != openSubtitlesAccountState.remainingDownloads) {
            return false;
        }
        if (this.allowedDownloads != openSubtitlesAccountState.allowedDownloads) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLevel, openSubtitlesAccountState.userLevel)) {
            return false;
        }
        if (this.isVip != openSubtitlesAccountState.isVip) {
            return false;
        }
        if (this.isLoading != openSubtitlesAccountState.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.error, openSubtitlesAccountState.error);
    }

    /**
     * Each field is folded in, in the same order equals checks them, multiplying by 31 between
     * steps. A null string adds 0, so a null user name and a null error still give a hash without
     * throwing.
     */
    public final int hashCode() {
        int hash = Boolean.hashCode(this.isLoggedIn) * 31;
        String username = this.username;
        int withUsername = (hash + (username == null ? 0 : username.hashCode())) * 31;
        int withRemaining = ChannelUtil.mixInt(this.remainingDownloads, withUsername, 31);
        int withAllowed = ChannelUtil.mixInt(this.allowedDownloads, withRemaining, 31);
        String userLevel = this.userLevel;
        int withFlags = HashUtils.combine(HashUtils.combine((withAllowed + (userLevel == null ? 0 : userLevel.hashCode())) * 31, 31, this.isVip), 31, this.isLoading);
        String error = this.error;
        return withFlags + (error != null ? error.hashCode() : 0);
    }

    /**
     * Produces text of the form OpenSubtitlesAccountState(isLoggedIn=..., username=..., ...);
     * nulls appear as "null".
     */
    public final String toString() {
        boolean isLoggedIn = this.isLoggedIn;
        String username = this.username;
        int remainingDownloads = this.remainingDownloads;
        int allowedDownloads = this.allowedDownloads;
        String userLevel = this.userLevel;
        boolean isVip = this.isVip;
        boolean isLoading = this.isLoading;
        String error = this.error;
        StringBuilder sb = new StringBuilder("OpenSubtitlesAccountState(isLoggedIn=");
        sb.append(isLoggedIn);
        sb.append(", username=");
        sb.append(username);
        sb.append(", remainingDownloads=");
        // The helper receives both download counts together with the two label pieces that come
        // between them and the user level.
        HashUtils.appendIntPair(remainingDownloads, allowedDownloads, ", allowedDownloads=", ", userLevel=", sb);
        sb.append(userLevel);
        sb.append(", isVip=");
        sb.append(isVip);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", error=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }
}
