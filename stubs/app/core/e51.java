// Stands in for the shrunk Kotlin stdlib collection helpers (kotlin.collections.CollectionsKt addAll).
package app.core;

import java.util.Collection;
import java.util.Collections;
import kotlin.collections.CollectionsKt;

public final class e51 {
    private e51() {
    }

    /** Adds every element of the array (MutableCollection.addAll(Array)). */
    public static <T> boolean c0(Collection<? super T> target, T[] elements) {
        return Collections.addAll(target, elements);
    }

    /** Adds every element of the iterable (MutableCollection.addAll(Iterable)). */
    public static <T> boolean b0(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
