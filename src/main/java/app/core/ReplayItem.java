/*
 * Catch-up programme record read by Gson using the SerializedName keys. Title and description are
 * stored Base64-encoded. Each getter call decodes them as UTF-8 and does not cache the result. A
 * value that fails to decode is returned as stored. Equality, hashing and toString all work on the
 * raw encoded strings and the other fields, never on decoded text.
 */
package app.core;

import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.text.Charsets;

public final class ReplayItem {
    public static final int $stable = 0;

    @SerializedName("channel_id")
    private final String channelId;

    @SerializedName("description")
    private final String descriptionBase64;

    @SerializedName("has_archive")
    private final int hasArchive;

    @SerializedName("id")
    private final String id;

    @SerializedName("start_timestamp")
    private final long startTimestamp;

    @SerializedName("stop_timestamp")
    private final long stopTimestamp;

    @SerializedName("title")
    private final String titleBase64;

    public ReplayItem(String id, String channelId, String titleBase64, String descriptionBase64, long startTimestamp, long stopTimestamp, int hasArchive) {
        this.id = id;
        this.channelId = channelId;
        this.titleBase64 = titleBase64;
        this.descriptionBase64 = descriptionBase64;
        this.startTimestamp = startTimestamp;
        this.stopTimestamp = stopTimestamp;
        this.hasArchive = hasArchive;
    }

    /** The catch-up card's second line: the programme's description. */
    public final String getSubtitle() {
        return getDescription();
    }

    public final String getDescription() {
        String str = this.descriptionBase64;
        // A missing description stays null rather than becoming empty text.
        if (str == null) {
            return null;
        }
        try {
            // Flag 0 is the default Base64 alphabet. Any string that parses as Base64 is decoded,
            // even one stored as plain text.
            byte[] bytesDecode = Base64.decode(str, 0);
            return new String(bytesDecode, Charsets.UTF_8);
        } catch (IllegalArgumentException unused) {
            return str;
        }
    }

    public final int getHasArchive() {
        return this.hasArchive;
    }

    public final String getId() {
        return this.id;
    }

    public final long getStartTimestamp() {
        return this.startTimestamp;
    }

    public final long getStopTimestamp() {
        return this.stopTimestamp;
    }

    public final String getTitle() {
        String str = this.titleBase64;
        if (str == null) {
            return null;
        }
        try {
            byte[] bytesDecode = Base64.decode(str, 0);
            return new String(bytesDecode, Charsets.UTF_8);
        } catch (IllegalArgumentException unused) {
            return str;
        }
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null description adds 0.
        int baseHash = HashUtils.combine(HashUtils.combine(this.id.hashCode() * 31, 31, this.channelId), 31, this.titleBase64);
        String str = this.descriptionBase64;
        return Integer.hashCode(this.hasArchive) + HashUtils.combine(HashUtils.combine((baseHash + (str == null ? 0 : str.hashCode())) * 31, this.startTimestamp, 31), this.stopTimestamp, 31);
    }

    public final String toString() {
        String id = this.id;
        String channelId = this.channelId;
        String titleBase64 = this.titleBase64;
        String descriptionBase64 = this.descriptionBase64;
        long startTimestamp = this.startTimestamp;
        long stopTimestamp = this.stopTimestamp;
        int hasArchive = this.hasArchive;
        // Prints the encoded title and description, not their decoded text.
        StringBuilder builder = StringBuilderUtils.start("ReplayItem(id=", id, ", channelId=", channelId, ", titleBase64=");
        StringBuilderUtils.appendPair(builder, titleBase64, ", descriptionBase64=", descriptionBase64, ", startTimestamp=");
        builder.append(startTimestamp);
        HashUtils.appendFields(builder, ", stopTimestamp=", stopTimestamp, ", hasArchive=");
        return HashUtils.finishWithInt(hasArchive, ")", builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplayItem)) {
            return false;
        }
        ReplayItem replayItem = (ReplayItem) obj;
        // Two items whose titles decode to the same text but are encoded differently are not
        // equal.
        return Intrinsics.areEqual(this.id, replayItem.id) && Intrinsics.areEqual(this.channelId, replayItem.channelId) && Intrinsics.areEqual(this.titleBase64, replayItem.titleBase64) && Intrinsics.areEqual(this.descriptionBase64, replayItem.descriptionBase64) && this.startTimestamp == replayItem.startTimestamp && this.stopTimestamp == replayItem.stopTimestamp && this.hasArchive == replayItem.hasArchive;
    }
}
