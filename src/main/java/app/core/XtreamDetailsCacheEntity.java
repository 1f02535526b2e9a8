/*
 * An immutable record of a cached details payload: row id, account, content id and type, raw JSON
 * bytes and a cache timestamp. The second constructor fills in defaults from a bit mask and then
 * delegates to the first. equals, hashCode and toString each cover all six fields.
 */
package app.core;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class XtreamDetailsCacheEntity {
    public static final int $stable = 8;
    private final long id;
    private final long accountId;
    private final int contentId;
    private final ContentType contentType;
    private final byte[] jsonData;
    private final long cachedAt;

    public XtreamDetailsCacheEntity(long id, long accountId, int contentId, ContentType contentType, byte[] jsonData, long cachedAt) {
        // A null contentType or jsonData fails here with NullPointerException before any field is
        // set.
        contentType.getClass();
        jsonData.getClass();
        this.id = id;
        this.accountId = accountId;
        this.contentId = contentId;
        this.contentType = contentType;
        // The array is stored as given, and getJsonData returns that same array, so changes made
        // through either reference show up in this entity.
        this.jsonData = jsonData;
        this.cachedAt = cachedAt;
    }

    // Bit 0 of the mask defaults the id to 0, bit 5 defaults cachedAt to the current time.
    public XtreamDetailsCacheEntity(long id, long accountId, int contentId, ContentType contentType, byte[] jsonData, long cachedAt, int mask, DefaultConstructorMarker marker) {
        // For example, mask 33 sets bits 0 and 5, so the entity gets id 0 and the current time and
        // the passed id and cachedAt are ignored. Any other bits leave the arguments as they are.
        this((mask & 1) != 0 ? 0L : id, accountId, contentId, contentType, jsonData, (mask & 32) != 0 ? System.currentTimeMillis() : cachedAt);
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final long getCachedAt() {
        return this.cachedAt;
    }

    public final int getContentId() {
        return this.contentId;
    }

    public final ContentType getContentType() {
        return this.contentType;
    }

    public final long getId() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XtreamDetailsCacheEntity)) {
            return false;
        }
        XtreamDetailsCacheEntity xtreamDetailsCacheEntity = (XtreamDetailsCacheEntity) other;
        // Intrinsics.areEqual on two arrays compares the references through Object.equals, so
        // jsonData matches only when both entities hold the same array.
        if (this.id != xtreamDetailsCacheEntity.id || this.accountId != xtreamDetailsCacheEntity.accountId || this.contentId != xtreamDetailsCacheEntity.contentId || this.contentType != xtreamDetailsCacheEntity.contentType || !Intrinsics.areEqual(this.jsonData, xtreamDetailsCacheEntity.jsonData) || this.cachedAt != xtreamDetailsCacheEntity.cachedAt) {
            return false;
        }
        return true;
    }

    public final byte[] getJsonData() {
        return this.jsonData;
    }

    public int hashCode() {
        // id, accountId and contentId are folded together through the two helper calls.
        // contentType, the array contents through Arrays.hashCode, and cachedAt are then added,
        // with a multiplier of 31 between steps.
        return Long.hashCode(this.cachedAt) + (Arrays.hashCode(this.jsonData) + ((this.contentType.hashCode() + ChannelUtil.mixInt(this.contentId, HashUtils.combine(Long.hashCode(this.id) * 31, this.accountId, 31), 31)) * 31)) * 31;
    }

    public String toString() {
        long id = this.id;
        long accountId = this.accountId;
        int contentId = this.contentId;
        ContentType contentType = this.contentType;
        byte[] jsonData = this.jsonData;
        long cachedAt = this.cachedAt;
        StringBuilder builder = HashUtils.startBuilder(id, "XtreamDetailsCacheEntity(id=", ", accountId=");
        builder.append(accountId);
        builder.append(", contentId=");
        builder.append(contentId);
        builder.append(", contentType=");
        builder.append(contentType);
        builder.append(", jsonData=");
        // Every byte is printed as a decimal number, so a large payload makes the string very
        // long.
        builder.append(Arrays.toString(jsonData));
        builder.append(", cachedAt=");
        builder.append(cachedAt);
        builder.append(")");
        return builder.toString();
    }
}
