/*
 * Decides whether an item in a category may be shown, from a set of hidden category ids with two
 * ways to exempt items: rescuing single item ids, or rescuing a whole category minus excluded item
 * ids. The all-empty NONE instance hides nothing and is handed out by getNone, empty and the none
 * field. equals, hashCode and toString cover all four sets, so two filters with equal contents
 * compare equal.
 */
package app.core;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptySet;

public final class HiddenContentFilter {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private static final HiddenContentFilter NONE;
    private final Set<String> hiddenCategoryIds;
    private final Set<Integer> rescuedItemIds;
    private final Set<String> rescuedCategoryIds;
    private final Set<Integer> excludedItemIds;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // One EmptySet serves as all four sets; with no hidden categories isVisible returns true
        // at its first check.
        EmptySet emptySet = EmptySet.INSTANCE;
        NONE = new HiddenContentFilter(emptySet, emptySet, emptySet, emptySet);
    }

    public HiddenContentFilter(Set<String> hiddenCategoryIds, Set<Integer> rescuedItemIds, Set<String> rescuedCategoryIds, Set<Integer> excludedItemIds) {
        this.hiddenCategoryIds = hiddenCategoryIds;
        this.rescuedItemIds = rescuedItemIds;
        this.rescuedCategoryIds = rescuedCategoryIds;
        this.excludedItemIds = excludedItemIds;
    }

    public static final HiddenContentFilter getNone() {
        return NONE;
    }

    /** The filter that hides nothing, under the name the movie repository's callers read it by. */
    public static final HiddenContentFilter none = NONE;

    /** The filter that hides nothing, as the movie repository asks for it. */
    public static HiddenContentFilter empty() {
        return NONE;
    }

    /** Whether the item may be shown ({@link #isVisible}), as the movie repository asks it. */
    public final boolean isAllowed(String categoryId, Integer itemId) {
        return isVisible(categoryId, itemId);
    }

    /**
     * Checks run in order and the first true one shows the item: nothing hidden, no category,
     * category not hidden, item rescued, or category rescued with the item not excluded. Example:
     * hidden {"a"}, rescued categories {"a"}, excluded {7}: item 8 in "a" is shown, while item 7
     * is hidden unless rescuedItemIds holds 7, since that check comes before the exclusion.
     */
    public final boolean isVisible(String categoryId, Integer itemId) {
        return this.hiddenCategoryIds.isEmpty() || categoryId == null || !this.hiddenCategoryIds.contains(categoryId) || this.rescuedItemIds.contains(itemId) || (this.rescuedCategoryIds.contains(categoryId) && !this.excludedItemIds.contains(itemId));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenContentFilter)) {
            return false;
        }
        HiddenContentFilter hiddenContentFilter = (HiddenContentFilter) obj;
        return Intrinsics.areEqual(this.hiddenCategoryIds, hiddenContentFilter.hiddenCategoryIds) && Intrinsics.areEqual(this.rescuedItemIds, hiddenContentFilter.rescuedItemIds) && Intrinsics.areEqual(this.rescuedCategoryIds, hiddenContentFilter.rescuedCategoryIds) && Intrinsics.areEqual(this.excludedItemIds, hiddenContentFilter.excludedItemIds);
    }

    public final int hashCode() {
        // Combines the four set hashes with multiplier 31 in field order, over the same fields
        // equals compares.
        int result = this.hiddenCategoryIds.hashCode() * 31;
        result = (this.rescuedItemIds.hashCode() + result) * 31;
        result = (this.rescuedCategoryIds.hashCode() + result) * 31;
        return this.excludedItemIds.hashCode() + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HiddenContentFilter(hiddenCategoryIds=");
        sb.append(this.hiddenCategoryIds);
        sb.append(", rescuedItemIds=");
        sb.append(this.rescuedItemIds);
        sb.append(", rescuedCategoryIds=");
        sb.append(this.rescuedCategoryIds);
        sb.append(", excludedItemIds=");
        sb.append(this.excludedItemIds);
        sb.append(")");
        return sb.toString();
    }
}
