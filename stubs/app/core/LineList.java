// Stands in for Guava's ImmutableList.copyOf under the shrunk name FrameReader uses (FrozenList is the list).
package app.core;

import java.util.Collection;

public final class LineList {
    public static FrozenList from(Collection collection) {
        return FrozenList.copyOf(collection);
    }
}
