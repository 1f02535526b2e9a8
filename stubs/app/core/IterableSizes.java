// Stands in for Kotlin's collectionSizeOrDefault (the capacity hint map/mapTo use) under the shrunk name the
// decompiled callers use.
package app.core;

public final class IterableSizes {
    private IterableSizes() {
    }

    /** The size of [items] when it is a Collection, else [defaultSize]. */
    public static int collectionSizeHint(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
