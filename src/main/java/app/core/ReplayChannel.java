/*
 * Immutable value record for one replay channel of an account, with nine fields set by the full
 * constructor and read through getters. A mask constructor fills chosen fields with defaults, and
 * the no-argument constructor uses it to default all nine. withAccountId copies a record under
 * another account. equals, hashCode and toString each cover all nine fields in declaration order.
 * The id, title, imageUrl, category, url and subtitle accessors present the record in the shape a
 * card reads.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReplayChannel {
    public static final int $stable = 0;

    private final long accountId;
    private final int streamId;

    /**
     * num is the only boxed number and may be null; equals and hashCode both allow for that.
     */
    private final Integer num;

    private final String name;

    private final String streamIcon;

    private final String categoryId;

    private final int replayDurationDays;

    private final String normalizedName;

    private final String sortName;

    public ReplayChannel() {
        // Mask 511 is 1+2+...+256, so all nine bits are set and every argument passed here is
        // replaced: accountId, streamId and replayDurationDays become 0, num, normalizedName and
        // sortName become null, and name, streamIcon and categoryId become empty strings.
        this(0L, 0, null, null, null, null, 0, null, null, 511, null);
    }

    public ReplayChannel(
            long accountId,
            int streamId,
            Integer num,
            String name,
            String streamIcon,
            String categoryId,
            int replayDurationDays,
            String normalizedName,
            String sortName
    ) {
        this.accountId = accountId;
        this.streamId = streamId;
        this.num = num;
        this.name = name;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
        this.replayDurationDays = replayDurationDays;
        this.normalizedName = normalizedName;
        this.sortName = sortName;
    }

    // Every parameter whose bit is set in mask is replaced by its default value.
    public ReplayChannel(
            long accountId,
            int streamId,
            Integer num,
            String name,
            String streamIcon,
            String categoryId,
            int replayDurationDays,
            String normalizedName,
            String sortName,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit n guards parameter n in declaration order, so mask 24 (8 | 16) resets name and
        // streamIcon to "" and keeps the rest; the marker argument is never read.
        this(
                (mask & 1) != 0 ? 0L : accountId,
                (mask & 2) != 0 ? 0 : streamId,
                (mask & 4) != 0 ? null : num,
                (mask & 8) != 0 ? "" : name,
                (mask & 16) != 0 ? "" : streamIcon,
                (mask & 32) != 0 ? "" : categoryId,
                (mask & 64) != 0 ? 0 : replayDurationDays,
                (mask & 128) != 0 ? null : normalizedName,
                (mask & 256) != 0 ? null : sortName
        );
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNormalizedName() {
        return this.normalizedName;
    }

    public final Integer getNum() {
        return this.num;
    }

    public final int getReplayDurationDays() {
        return this.replayDurationDays;
    }

    public final String getSortName() {
        return this.sortName;
    }

    public final String getStreamIcon() {
        return this.streamIcon;
    }

    public final int getStreamId() {
        return this.streamId;
    }

    /**
     * Copies every field of src except accountId, which takes newAccountId; src itself is left
     * unchanged since all fields are final.
     */
    public static ReplayChannel withAccountId(ReplayChannel src, long newAccountId) {
        return new ReplayChannel(
                newAccountId,
                src.streamId,
                src.num,
                src.name,
                src.streamIcon,
                src.categoryId,
                src.replayDurationDays,
                src.normalizedName,
                src.sortName
        );
    }

    @Override
    public String toString() {
        // Fields are read into locals and written in declaration order as
        // ReplayChannel(accountId=..., streamId=..., ...), with helper calls appending the
        // streamIcon and categoryId parts and the closing sortName part.
        long accountId = this.accountId;
        int streamId = this.streamId;
        Integer num = this.num;
        String name = this.name;
        String streamIcon = this.streamIcon;
        String categoryId = this.categoryId;
        int replayDurationDays = this.replayDurationDays;
        String normalizedName = this.normalizedName;
        String sortName = this.sortName;
        StringBuilder sb = new StringBuilder();
        sb.append("ReplayChannel(accountId=");
        sb.append(accountId);
        sb.append(", streamId=");
        sb.append(streamId);
        sb.append(", num=");
        sb.append(num);
        sb.append(", name=");
        sb.append(name);
        BuilderAppends.appendPairs(sb, ", streamIcon=", streamIcon, ", categoryId=", categoryId);
        return BuilderStrings.appendTrailer(
                sb.append(", replayDurationDays=").append(replayDurationDays).append(", normalizedName=")
                        .append(normalizedName),
                ", sortName=",
                sortName,
                ")"
        );
    }

    @Override
    public int hashCode() {
        // Starts from the hash of accountId times 31 and folds in each later field in declaration
        // order with multiplier 31; a null num, normalizedName or sortName adds 0.
        int result = Long.hashCode(this.accountId) * 31;
        result = IntHashes.add(this.streamId, result, 31);
        Integer num = this.num;
        result = StringHashes.add(
                StringHashes.add(
                        StringHashes.add((result + (num == null ? 0 : num.hashCode())) * 31, 31, this.name),
                        31,
                        this.streamIcon
                ),
                31,
                this.categoryId
        );
        result = IntHashes.add(this.replayDurationDays, result, 31);
        String normalizedName = this.normalizedName;
        result = (result + (normalizedName == null ? 0 : normalizedName.hashCode())) * 31;
        String sortName = this.sortName;
        // sortName is added last, with no multiply after it.
        return result + (sortName != null ? sortName.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false; nullable
        // fields go through Intrinsics.areEqual, so two nulls match.
        if (this == other) {
            return true;
        } else if (!(other instanceof ReplayChannel)) {
            return false;
        } else {
            ReplayChannel that = (ReplayChannel) other;
            if (this.accountId != that.accountId) {
                return false;
            } else if (this.streamId != that.streamId) {
                return false;
            } else if (!Intrinsics.areEqual(this.num, that.num)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.streamIcon, that.streamIcon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
                return false;
            } else if (this.replayDurationDays != that.replayDurationDays) {
                return false;
            } else if (!Intrinsics.areEqual(this.normalizedName, that.normalizedName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sortName, that.sortName);
            }
        }
    }

    // The search screen's card (SearchScreen.toCardModel) reads these. A replay channel has no stream URL of its
    // own (the catch-up URL is built per programme) and no subtitle line: both null, as the card leaves them out.
    public final String id() {
        // Decimal text of streamId, e.g. 1234 becomes "1234"; accountId is not part of it, so
        // channels of different accounts can share an id.
        return String.valueOf(this.streamId);
    }

    /**
     * title, imageUrl and category hand back name, streamIcon and categoryId unchanged.
     */
    public final String title() {
        return this.name;
    }

    public final String imageUrl() {
        return this.streamIcon;
    }

    public final String category() {
        return this.categoryId;
    }

    public final String url() {
        return null;
    }

    public final String subtitle() {
        return null;
    }
}
