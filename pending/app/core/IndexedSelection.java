/*
 * Pairs a layout with a list of group indices, checks them against layout.groupCount on
 * construction, and compares by both fields.
 */
package app.core;

import java.util.Collections;

public final class IndexedSelection {
    public final Layout layout;
    public final FrozenList indices;

    static {
        FieldKeys.keyFor(0);
        FieldKeys.keyFor(1);
    }

    public IndexedSelection(Layout layout, int i) {
        this(layout, FrozenList.of(Integer.valueOf(i)));
    }

    public IndexedSelection(Layout layout, EmptyList2 emptyList2) {
        // Every index must lie in 0 to groupCount - 1, and only the minimum and maximum are
        // checked; an empty list passes. Example: groupCount 3 with [0, 3] throws
        // IndexOutOfBoundsException.
        if (!emptyList2.isEmpty() && (((Integer) Collections.min(emptyList2)).intValue() < 0 || ((Integer) Collections.max(emptyList2)).intValue() >= layout.groupCount)) {
            throw new IndexOutOfBoundsException();
        }
        this.layout = layout;
        this.indices = FrozenList.copyOf(emptyList2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IndexedSelection.class == obj.getClass()) {
            IndexedSelection indexedSelection = (IndexedSelection) obj;
            return this.layout.equals(indexedSelection.layout) && this.indices.equals(indexedSelection.indices);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.indices.hashCode() + (this.layout.hashCode() * 31);
    }
}
