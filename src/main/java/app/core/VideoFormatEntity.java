/*
 * Immutable value describing a video display format for one piece of content in one account: a
 * mode string, zoom factors, pan offsets and an update time, identified by id. Equality, hashing
 * and toString each cover all ten fields. The second constructor fills defaults chosen by a bit
 * mask before delegating to the first.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoFormatEntity {
    public static final int $stable = 0;
    private final long accountId;
    private final int contentId;

    private final String contentType;

    private final long id;
    private final float panX;
    private final float panY;

    private final String mode;

    private final long updatedAt;
    private final float zoomX;
    private final float zoomY;

    public VideoFormatEntity(long id, long accountId, String contentType, int contentId, String mode, float zoomX, float zoomY, float panX, float panY, long updatedAt) {
        // Both strings are required: getClass throws NullPointerException on null before any field
        // is set.
        contentType.getClass();
        mode.getClass();
        this.id = id;
        this.accountId = accountId;
        this.contentType = contentType;
        this.contentId = contentId;
        this.mode = mode;
        this.zoomX = zoomX;
        this.zoomY = zoomY;
        this.panX = panX;
        this.panY = panY;
        this.updatedAt = updatedAt;
    }

    // Applies defaults for the parameters whose bit is set in mask
    public VideoFormatEntity(long id, long accountId, String contentType, int contentId, String mode, float zoomX, float zoomY, float panX, float panY, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets id to 0, 32 and 64 set zoomX and zoomY to 1.0, 128 and 256 set panX and
        // panY to 0.0, and the remaining parameters ignore the mask. A mask of 481
        // (1+32+64+128+256) gives id 0, zoom 1.0 by 1.0 and pan 0.0, 0.0.
        this((mask & 1) != 0 ? 0L : id, accountId, contentType, contentId, mode, (mask & 32) != 0 ? 1.0f : zoomX, (mask & 64) != 0 ? 1.0f : zoomY, (mask & 128) != 0 ? 0.0f : panX, (mask & 256) != 0 ? 0.0f : panY, updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoFormatEntity)) {
            return false;
        }
        VideoFormatEntity videoFormatEntity = (VideoFormatEntity) obj;
        // Floats are compared with Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
        return this.id == videoFormatEntity.id && this.accountId == videoFormatEntity.accountId && Intrinsics.areEqual(this.contentType, videoFormatEntity.contentType) && this.contentId == videoFormatEntity.contentId && Intrinsics.areEqual(this.mode, videoFormatEntity.mode) && Float.compare(this.zoomX, videoFormatEntity.zoomX) == 0 && Float.compare(this.zoomY, videoFormatEntity.zoomY) == 0 && Float.compare(this.panX, videoFormatEntity.panX) == 0 && Float.compare(this.panY, videoFormatEntity.panY) == 0 && this.updatedAt == videoFormatEntity.updatedAt;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final int getContentId() {
        return this.contentId;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final long getId() {
        return this.id;
    }

    public final String getMode() {
        return this.mode;
    }

    public final float getPanX() {
        return this.panX;
    }

    public final float getPanY() {
        return this.panY;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final float getZoomX() {
        return this.zoomX;
    }

    public final float getZoomY() {
        return this.zoomY;
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields that equals compares, in the order id, accountId, contentType,
        // contentId, mode, zoomX, zoomY, panX, panY, with updatedAt's hash added last, each step
        // using the multiplier 31.
        return Long.hashCode(this.updatedAt) + StringBuilderUtils.hashFloat(this.panY, StringBuilderUtils.hashFloat(this.panX, StringBuilderUtils.hashFloat(this.zoomY, StringBuilderUtils.hashFloat(this.zoomX, HashUtils.combine(ChannelUtil.mixInt(this.contentId, HashUtils.combine(HashUtils.combine(Long.hashCode(this.id) * 31, this.accountId, 31), 31, this.contentType), 31), 31, this.mode), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        long id = this.id;
        long accountId = this.accountId;
        String contentType = this.contentType;
        int contentId = this.contentId;
        String mode = this.mode;
        float zoomX = this.zoomX;
        float zoomY = this.zoomY;
        float panX = this.panX;
        float panY = this.panY;
        long updatedAt = this.updatedAt;
        // The result has the form VideoFormatEntity(id=1, accountId=2, contentType=..., ...,
        // updatedAt=...), with fields in constructor order.
        StringBuilder builder = HashUtils.startBuilder(id, "VideoFormatEntity(id=", ", accountId=");
        builder.append(accountId);
        builder.append(", contentType=");
        builder.append(contentType);
        builder.append(", contentId=");
        builder.append(contentId);
        builder.append(", mode=");
        builder.append(mode);
        builder.append(", zoomX=");
        builder.append(zoomX);
        builder.append(", zoomY=");
        builder.append(zoomY);
        builder.append(", panX=");
        builder.append(panX);
        builder.append(", panY=");
        builder.append(panY);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
