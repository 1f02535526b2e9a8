/*
 * Immutable value record for one custom category name: the account, content type and category it
 * belongs to, the custom and original names, and an update time. The mask constructor and copy let
 * callers supply only some fields. equals compares all seven fields, and hashCode combines them in
 * declaration order with the factor 31.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryEditEntity {
    private final long id;
    private final long accountId;
    private final String contentType;
    private final String categoryId;
    private final String customName;
    private final String originalName;
    private final long updatedAt;

    public CategoryEditEntity(long id, long accountId, String contentType, String categoryId, String customName, String originalName, long updatedAt) {
        HashUtils.checkNotNull(contentType, categoryId, customName);
        this.id = id;
        this.accountId = accountId;
        this.contentType = contentType;
        this.categoryId = categoryId;
        this.customName = customName;
        // originalName may be null: the mask constructor can pass null for it, and equals and
        // hashCode handle a null value.
        this.originalName = originalName;
        this.updatedAt = updatedAt;
    }

    // Bits set in mask select the default value for id, originalName and updatedAt.
    public CategoryEditEntity(long id, long accountId, String contentType, String categoryId, String customName, String originalName, long updatedAt, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x41 gives id 0 and updatedAt 0 while keeping the passed originalName. The
        // other fields are always taken as passed.
        this((mask & 1) != 0 ? 0L : id, accountId, contentType, categoryId, customName, (mask & 0x20) != 0 ? null : originalName, (mask & 0x40) != 0 ? 0L : updatedAt);
    }

    // Bits set in mask keep the entity's own customName, originalName and updatedAt.
    public static CategoryEditEntity copy(CategoryEditEntity entity, String customName, String originalName, long updatedAt, int mask) {
        // Example: mask 0x30 keeps the entity's customName and originalName and takes the new
        // updatedAt. id, accountId, contentType and categoryId always come from entity.
        String newCustomName = (mask & 0x10) != 0 ? entity.customName : customName;
        String newOriginalName = (mask & 0x20) != 0 ? entity.originalName : originalName;
        long newUpdatedAt = (mask & 0x40) != 0 ? entity.updatedAt : updatedAt;
        return new CategoryEditEntity(entity.id, entity.accountId, entity.contentType, entity.categoryId, newCustomName, newOriginalName, newUpdatedAt);
    }

    public final long getId() {
        return this.id;
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCustomName() {
        return this.customName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryEditEntity)) {
            return false;
        }
        CategoryEditEntity other = (CategoryEditEntity) obj;
        // updatedAt takes part, so two edits of the same category at different times are unequal.
        if (this.id != other.id || this.accountId != other.accountId || !Intrinsics.areEqual(this.contentType, other.contentType) || !Intrinsics.areEqual(this.categoryId, other.categoryId) || !Intrinsics.areEqual(this.customName, other.customName) || !Intrinsics.areEqual(this.originalName, other.originalName) || this.updatedAt != other.updatedAt) {
            return false;
        }
        return true;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final int hashCode() {
        int hash = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(HashUtils.combine(Long.hashCode(this.id) * 31, this.accountId, 31), 31, this.contentType), 31, this.categoryId), 31, this.customName);
        String name = this.originalName;
        // A null originalName contributes 0 instead of throwing.
        int combined = (hash + (name == null ? 0 : name.hashCode())) * 31;
        return Long.hashCode(this.updatedAt) + combined;
    }

    @Override
    public final String toString() {
        long id = this.id;
        long accountId = this.accountId;
        String contentType = this.contentType;
        String categoryId = this.categoryId;
        String customName = this.customName;
        String originalName = this.originalName;
        long updatedAt = this.updatedAt;
        // Fields are written in declaration order, each after its own literal label, ending with a
        // closing parenthesis.
        StringBuilder builder = HashUtils.startBuilder(id, "CategoryEditEntity(id=", ", accountId=");
        builder.append(accountId);
        builder.append(", contentType=");
        builder.append(contentType);
        TextAppender.appendPairs(builder, ", categoryId=", categoryId, ", customName=", customName);
        ComposeStrings.appendAll(builder, ", originalName=", originalName, ", updatedAt=");
        return StringBuilderSupport.appendAndBuild(updatedAt, ")", builder);
    }
}
