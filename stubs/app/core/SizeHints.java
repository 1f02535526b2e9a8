// Stands in for Kotlin's collectionSizeOrDefault under the shrunk name ConfigHolder calls (q).
package app.core;

import kotlin.collections.CollectionsKt;

public final class SizeHints {
    private SizeHints() {
    }

    public static int q(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
