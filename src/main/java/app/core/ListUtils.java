package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;

/** Collection helpers of the EPG matcher. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The elements in their order, each once (Kotlin's toSet on a list). */
    public static <T> LinkedHashSet<T> toLinkedSet(Collection<? extends T> items) {
        return new LinkedHashSet<>(items);
    }
}
