/*
 * Immutable row value made of a title resource id, an item list and a loading flag. equals,
 * hashCode and toString all cover all three fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HubRow {
    public final List items;
    public final boolean isLoading;
    public final int titleRes;

    public HubRow(int i, List list, boolean z) {
        // Calling getClass makes a null list fail here with a NullPointerException rather than at
        // a later use.
        list.getClass();
        this.titleRes = i;
        this.items = list;
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubRow)) {
            return false;
        }
        HubRow hubRow = (HubRow) obj;
        // Intrinsics.areEqual compares the lists by their equals, so two rows with equal contents
        // in separate lists are equal.
        if (this.titleRes != hubRow.titleRes || !Intrinsics.areEqual(this.items, hubRow.items) || this.isLoading != hubRow.isLoading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading) + HashUtils.combine(Integer.hashCode(this.titleRes) * 31, 31, this.items);
    }

    @Override
    public final String toString() {
        return ComposeStrings.finish(new StringBuilder("HubRow(titleRes=").append(this.titleRes).append(", items=").append(this.items).append(", isLoading="),
                this.isLoading, ")");
    }
}
