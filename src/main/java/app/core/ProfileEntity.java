/*
 * Immutable profile record with a name, avatar, colour, list position, optional PIN hash, kind,
 * cloud id and three timestamps. The masked constructor and copy implement default and copy
 * arguments through a bit mask, one bit per parameter in declaration order. equals, hashCode and
 * toString cover all eleven fields, so two profiles that differ only in a timestamp are unequal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileEntity {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Same values as the literals the masked constructor substitutes for avatarId and kind.
     */
    public static final String DEFAULT_AVATAR_ID = "av_01";
    public static final String DEFAULT_CLOUD_ID = "default";
    /**
     * Held as a long because the value exceeds Integer.MAX_VALUE and must stay positive.
     */
    public static final long DEFAULT_COLOR_ARGB = 4286270975L;
    public static final long DEFAULT_PROFILE_ID = 1L;
    public static final String KIND_STANDARD = "standard";
    private final String avatarId;
    private final String cloudId;
    private final long colorArgb;
    private final long createdAt;
    private final String kind;
    private final long lastUsedAt;
    private final String name;
    /**
     * May be null; null is the masked constructor's default, and equals, hashCode and toString
     * handle it.
     */
    private final String pinHash;
    private final int position;
    private final long updatedAt;

    /**
     * Row id; the masked constructor's default for it is 0.
     */
    private final long id;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Stores every argument as given, with no checks.
     */
    public ProfileEntity(long id, String name, String avatarId, long colorArgb, int position, String pinHash, String kind, String cloudId, long createdAt, long lastUsedAt, long updatedAt) {
        this.id = id;
        this.name = name;
        this.avatarId = avatarId;
        this.colorArgb = colorArgb;
        this.position = position;
        this.pinHash = pinHash;
        this.kind = kind;
        this.cloudId = cloudId;
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
        this.updatedAt = updatedAt;
    }

    // Each set bit in mask selects the default for the matching parameter; cloudId has no default.
    public ProfileEntity(long id, String name, String avatarId, long colorArgb, int position, String pinHash, String kind, String cloudId, long createdAt, long lastUsedAt, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x300 keeps every argument except createdAt and lastUsedAt, which both
        // become the current time.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "av_01" : avatarId,
                (mask & 8) != 0 ? 4286270975L : colorArgb, (mask & 0x10) != 0 ? 0 : position, (mask & 0x20) != 0 ? null : pinHash,
                (mask & 0x40) != 0 ? "standard" : kind, cloudId, (mask & 0x100) != 0 ? System.currentTimeMillis() : createdAt,
                (mask & 0x200) != 0 ? System.currentTimeMillis() : lastUsedAt, (mask & 0x400) != 0 ? 0L : updatedAt);
    }

    // Copies the entity; cloudId, createdAt and lastUsedAt always come from the source.
    public static ProfileEntity copy(ProfileEntity entity, long id, String name, String avatarId, long colorArgb, int position, String pinHash, String kind, long updatedAt, int mask) {
        // Example: mask 0x7F keeps id through kind from entity and takes only updatedAt from its
        // argument; mask 0 takes every masked field from the arguments.
        long newId = (mask & 1) != 0 ? entity.id : id;
        String newName;
        if ((mask & 2) != 0) {
            newName = entity.name;
        } else {
            newName = name;
        }
        String newAvatarId;
        if ((mask & 4) != 0) {
            newAvatarId = entity.avatarId;
        } else {
            newAvatarId = avatarId;
        }
        long newColorArgb = (mask & 8) != 0 ? entity.colorArgb : colorArgb;
        int newPosition = (mask & 0x10) != 0 ? entity.position : position;
        String newPinHash = (mask & 0x20) != 0 ? entity.pinHash : pinHash;
        String newKind;
        if ((mask & 0x40) != 0) {
            newKind = entity.kind;
        } else {
            newKind = kind;
        }
        String cloudId = entity.cloudId;
        long createdAt = entity.createdAt;
        long lastUsedAt = entity.lastUsedAt;
        long newUpdatedAt = (mask & 0x400) != 0 ? entity.updatedAt : updatedAt;
        return new ProfileEntity(newId, newName, newAvatarId, newColorArgb, newPosition, newPinHash, newKind, cloudId, createdAt, lastUsedAt, newUpdatedAt);
    }

    public final String getAvatarId() {
        return this.avatarId;
    }

    public final String getCloudId() {
        return this.cloudId;
    }

    public final long getColorArgb() {
        return this.colorArgb;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares all eleven fields in constructor order, using areEqual for strings so two null
        // pinHash values match.
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfileEntity)) {
            return false;
        }
        ProfileEntity other = (ProfileEntity) object;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarId, other.avatarId)) {
            return false;
        }
        if (this.colorArgb != other.colorArgb) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinHash, other.pinHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, other.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cloudId, other.cloudId)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (this.lastUsedAt != other.lastUsedAt) {
            return false;
        }
        return this.updatedAt == other.updatedAt;
    }

    public final long getId() {
        return this.id;
    }

    public final String getKind() {
        return this.kind;
    }

    public final long getLastUsedAt() {
        return this.lastUsedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31 through helper calls, a null
        // pinHash adding 0, so equal profiles hash alike.
        int hash = HashUtils.combine(DataClassSupport.hashString(DataClassSupport.hashString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.avatarId), this.colorArgb, 31);
        int withPosition = ValueSupport.hashInt(this.position, hash, 31);
        final String str = this.pinHash;
        int hash2 = HashUtils.combine(HashUtils.combine(DataClassSupport.hashString(DataClassSupport.hashString((withPosition + (str == null ? 0 : str.hashCode())) * 31, 31, this.kind), 31, this.cloudId),
                this.createdAt, 31), this.lastUsedAt, 31);
        return Long.hashCode(this.updatedAt) + hash2;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPinHash() {
        return this.pinHash;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final String toString() {
        final long id = this.id;
        final String name2 = this.name;
        final String avatarId2 = this.avatarId;
        final long colorArgb2 = this.colorArgb;
        final int position2 = this.position;
        final String pinHash2 = this.pinHash;
        final String kind2 = this.kind;
        final String cloudId2 = this.cloudId;
        final long createdAt2 = this.createdAt;
        final long lastUsedAt2 = this.lastUsedAt;
        final long updatedAt2 = this.updatedAt;
        // Renders ProfileEntity(id=..., name=..., ...) with fields in constructor order; the
        // helpers append field labels and values in pairs.
        final StringBuilder builder = new StringBuilder("ProfileEntity(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name2);
        BuilderSupport.appendField(builder, ", avatarId=", avatarId2, ", colorArgb=");
        builder.append(colorArgb2);
        builder.append(", position=");
        builder.append(position2);
        BuilderPairSupport.appendFields(builder, ", pinHash=", pinHash2, ", kind=", kind2);
        BuilderSupport.appendField(builder, ", cloudId=", cloudId2, ", createdAt=");
        builder.append(createdAt2);
        HashUtils.appendFields(builder, ", lastUsedAt=", lastUsedAt2, ", updatedAt=");
        return ValueSupport.appendLastLong(updatedAt2, ")", builder);
    }
}
