// Stands in for a shrunk bag of Kotlin's collection functions (kotlin.collections.CollectionsKt), handing on to the
// stdlib.
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils2 {
    private ListUtils2() {
    }

    /** A new list of the elements in their order (Kotlin's toList). */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
