/*
 * Immutable record of one channel edit for an account and stream: a custom and an original name
 * and icon, plus an update time. equals, hashCode and toString all cover the same eight fields.
 * The mask constructor fills defaults for the arguments it picks. copy$default builds a new entity
 * that keeps id, accountId and streamId from the source and uses the mask to choose, field by
 * field, between the source value and the argument.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelEditEntity {
    public static final int $stable = 0;
    private final long accountId;
    private final String customIcon;
    private final String customName;
    private final long id;
    private final String originalIcon;
    private final String originalName;
    private final int streamId;
    private final long updatedAt;

    /**
     * Mask bits match argument positions. Bit 1 sets id to 0. Bits 8, 16, 32 and 64 set
     * customName, customIcon, originalName and originalIcon to null. Bit 128 sets updatedAt to 0.
     * accountId and streamId have no default and always come from the arguments. Example: mask 9
     * gives id 0 and customName null, with every other value as passed. marker is not used.
     */
    public ChannelEditEntity(long id, long accountId, int streamId, String customName, String customIcon, String originalName, String originalIcon, long updatedAt, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, accountId, streamId, (mask & 8) != 0 ? null : customName, (mask & 16) != 0 ? null : customIcon, (mask & 32) != 0 ? null : originalName, (mask & 64) != 0 ? null : originalIcon, (mask & 128) != 0 ? 0L : updatedAt);
    }

    // Bits set in mask take the value from the source entity instead of the argument.
    public static ChannelEditEntity copy$default(ChannelEditEntity channelEditEntity, String customName, String customIcon, String originalName, String originalIcon, long updatedAt, int mask) {
        // The bits match the mask constructor's: 8 is customName, 16 customIcon, 32 originalName,
        // 64 originalIcon and 128 updatedAt. Example: mask 8 keeps the source customName and takes
        // the other four values from the arguments.
        if ((mask & 8) != 0) {
            customName = channelEditEntity.customName;
        }
        if ((mask & 16) != 0) {
            customIcon = channelEditEntity.customIcon;
        }
        if ((mask & 32) != 0) {
            originalName = channelEditEntity.originalName;
        }
        if ((mask & 64) != 0) {
            originalIcon = channelEditEntity.originalIcon;
        }
        if ((mask & 128) != 0) {
            updatedAt = channelEditEntity.updatedAt;
        }
        // id, accountId and streamId cannot change here; they always come from the source entity.
        return new ChannelEditEntity(channelEditEntity.id, channelEditEntity.accountId, channelEditEntity.streamId, customName, customIcon, originalName, originalIcon, updatedAt);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelEditEntity)) {
            return false;
        }
        ChannelEditEntity channelEditEntity = (ChannelEditEntity) obj;
        // Strings compare through Intrinsics.areEqual, so two nulls count as equal.
        return this.id == channelEditEntity.id && this.accountId == channelEditEntity.accountId && this.streamId == channelEditEntity.streamId && Intrinsics.areEqual(this.customName, channelEditEntity.customName) && Intrinsics.areEqual(this.customIcon, channelEditEntity.customIcon) && Intrinsics.areEqual(this.originalName, channelEditEntity.originalName) && Intrinsics.areEqual(this.originalIcon, channelEditEntity.originalIcon) && this.updatedAt == channelEditEntity.updatedAt;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getCustomIcon() {
        return this.customIcon;
    }

    public final String getCustomName() {
        return this.customName;
    }

    public final long getId() {
        return this.id;
    }

    public final String getOriginalIcon() {
        return this.originalIcon;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final int getStreamId() {
        return this.streamId;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public int hashCode() {
        // Fields are folded in the order equals compares them, multiplying by 31 between steps. id
        // and accountId go through HashUtils.combine, streamId goes through ChannelUtil.mixInt,
        // and a null string adds 0.
        int g = HashUtils.combine(Long.hashCode(this.id) * 31, this.accountId, 31);
        int c = ChannelUtil.mixInt(this.streamId, g, 31);
        String customName = this.customName;
        int customNameHash = (c + (customName == null ? 0 : customName.hashCode())) * 31;
        String customIcon = this.customIcon;
        int customIconHash = (customNameHash + (customIcon == null ? 0 : customIcon.hashCode())) * 31;
        String originalName = this.originalName;
        int originalNameHash = (customIconHash + (originalName == null ? 0 : originalName.hashCode())) * 31;
        String originalIcon = this.originalIcon;
        return Long.hashCode(this.updatedAt) + ((originalNameHash + (originalIcon != null ? originalIcon.hashCode() : 0)) * 31);
    }

    public String toString() {
        long id = this.id;
        long accountId = this.accountId;
        int streamId = this.streamId;
        String customName = this.customName;
        String customIcon = this.customIcon;
        String originalName = this.originalName;
        String originalIcon = this.originalIcon;
        long updatedAt = this.updatedAt;
        // Fields are copied to locals, then appended after id as label and value pairs in
        // declaration order, ending with a closing parenthesis.
        StringBuilder builder = HashUtils.startBuilder(id, "ChannelEditEntity(id=", ", accountId=");
        builder.append(accountId);
        builder.append(", streamId=");
        builder.append(streamId);
        StringBuilderUtils.appendPair(builder, ", customName=", customName, ", customIcon=", customIcon);
        StringBuilderUtils.appendPair(builder, ", originalName=", originalName, ", originalIcon=", originalIcon);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }

    public ChannelEditEntity(long id, long accountId, int streamId, String customName, String customIcon, String originalName, String originalIcon, long updatedAt) {
        this.id = id;
        this.accountId = accountId;
        this.streamId = streamId;
        this.customName = customName;
        this.customIcon = customIcon;
        this.originalName = originalName;
        this.originalIcon = originalIcon;
        this.updatedAt = updatedAt;
    }
}
