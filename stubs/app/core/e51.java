// Stands in for the shrunk Kotlin stdlib collection helpers (kotlin.collections.CollectionsKt addAll), for a pending
// Kotlin caller that can't name CollectionsKt.
package app.core;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class e51 {
    private e51() {
    }

    /** Adds every element of the iterable (MutableCollection.addAll(Iterable)). */
    public static <T> boolean b0(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
