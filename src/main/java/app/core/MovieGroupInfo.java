/*
 * Value object that identifies a movie stream by account, streamId, name and tmdbId. It offers
 * field-by-field equality, a hash built from the same fields and a readable toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MovieGroupInfo {
    public static final int $stable = 0;
    private final long accountId;
    private final String name;
    private final String tmdbId;
    private final int streamId;

    public MovieGroupInfo(long j, int i, String str, String str2) {
        this.accountId = j;
        this.streamId = i;
        this.name = str;
        this.tmdbId = str2;
    }

    public MovieGroupInfo(long j, int i, String str, String str2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaulting constructor: when bit 1 of the mask is set, the passed accountId is ignored
        // and 0 is used. For example, mask 1 with accountId 42 gives accountId 0. The other
        // parameters are always taken as given.
        this((i2 & 1) != 0 ? 0L : j, i, str, str2);
    }

    public final String getName() {
        String str = this.name;
        // A null name reads as "Unknown" here, but equals, hashCode and toString use the raw
        // field, so two objects that both show "Unknown" still differ when only one stores null.
        return str == null ? "Unknown" : str;
    }

    public final int getStreamId() {
        return this.streamId;
    }

    public final String getTmdbId() {
        return this.tmdbId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieGroupInfo)) {
            return false;
        }
        MovieGroupInfo movieGroupInfo = (MovieGroupInfo) other;
        // All four fields must match; name and tmdbId are compared null-safely.
        if (this.accountId != movieGroupInfo.accountId) {
            return false;
        }
        if (this.streamId != movieGroupInfo.streamId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, movieGroupInfo.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.tmdbId, movieGroupInfo.tmdbId);
    }

    @Override
    public final int hashCode() {
        // Folds accountId, streamId, name and tmdbId in that order, with null strings adding 0;
        // these are the fields equals checks, so equal objects hash alike.
        int iC = ChannelUtil.mixInt(this.streamId, Long.hashCode(this.accountId) * 31, 31);
        String str = this.name;
        int iHashCode = (iC + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tmdbId;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long j = this.accountId;
        int i = this.streamId;
        String str = this.name;
        String str2 = this.tmdbId;
        StringBuilder builder = new StringBuilder("MovieGroupInfo(accountId=");
        builder.append(j);
        builder.append(", streamId=");
        builder.append(i);
        StringBuilderUtils.appendPair(builder, ", name=", str, ", tmdbId=", str2);
        return builder.append(")").toString();
    }
}
