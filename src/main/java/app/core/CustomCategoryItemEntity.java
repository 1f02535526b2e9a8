/*
 * Holds one item row of a custom category as an immutable value: the five fields are set once by
 * the constructor and read through getters. getItemRef, getCategoryRef and getKey all return
 * referenceId, whatever the item type is. equals, hashCode and toString all use the same five
 * fields, so two rows match only when their ids match as well.
 */
package app.core;

import java.util.Objects;

/**
 * A row of `custom_category_items`: one member of a custom category, by type ("CATEGORY_REF", "CHANNEL",
 * "EXCLUDED_CHANNEL") and reference (a category id or a stream id, as text).
 */
public final class CustomCategoryItemEntity {
    private final long id;
    private final long customCategoryId;
    private final long accountId;
    private final String itemType;
    private final String referenceId;

    /**
     * Nothing is checked here: itemType and referenceId may be null, and the ids are stored as
     * given.
     */
    public CustomCategoryItemEntity(long id, long customCategoryId, long accountId, String itemType, String referenceId) {
        this.id = id;
        this.customCategoryId = customCategoryId;
        this.accountId = accountId;
        this.itemType = itemType;
        this.referenceId = referenceId;
    }

    public long getId() {
        return id;
    }

    public long getCustomCategoryId() {
        return customCategoryId;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    /** The reference, under the names its readers use. */
    public String getItemRef() {
        return referenceId;
    }

    /**
     * For a CHANNEL or EXCLUDED_CHANNEL item this returns a stream id, not a category id.
     */
    public String getCategoryRef() {
        return referenceId;
    }

    public String getKey() {
        return referenceId;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails this test, so equals(null) returns false.
        if (!(o instanceof CustomCategoryItemEntity)) {
            return false;
        }
        CustomCategoryItemEntity e = (CustomCategoryItemEntity) o;
        // Objects.equals lets null strings compare equal to each other.
        return id == e.id && customCategoryId == e.customCategoryId && accountId == e.accountId
                && Objects.equals(itemType, e.itemType) && Objects.equals(referenceId, e.referenceId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal rows always hash alike.
        return Objects.hash(id, customCategoryId, accountId, itemType, referenceId);
    }

    @Override
    public String toString() {
        return "CustomCategoryItemEntity(id=" + id + ", customCategoryId=" + customCategoryId + ", accountId="
                + accountId + ", itemType=" + itemType + ", referenceId=" + referenceId + ")";
    }
}
