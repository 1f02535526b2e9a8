package app.core;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/** Collection helpers of the EPG matcher. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only copy of the list (Kotlin's toList). */
    public static <T> List<T> immutableCopy(List<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** The elements in their order, each once (Kotlin's toSet on a list). */
    public static <T> LinkedHashSet<T> toLinkedSet(Collection<? extends T> items) {
        return new LinkedHashSet<>(items);
    }

    /** A new list of the accounts without the one whose id is [id] (the list itself stays as it is). */
    public static List<Object> withoutId(List<?> accounts, long id) {
        List<Object> kept = new ArrayList<>();
        for (Object entry : accounts) {
            if (!(entry instanceof AccountEntity && ((AccountEntity) entry).getId() == id)) {
                kept.add(entry);
            }
        }
        return kept;
    }

    /** The first element; throws on an empty list (Kotlin's List.first()). */
    public static <T> T firstOf(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** A new list of the elements in their order (Kotlin's toList). */
    public static <T> List<T> W0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** The elements followed by one more, in a new list (Kotlin's Collection.plus(element)). */
    public static ArrayList mapEach(Collection items, Object element) {
        ArrayList result = new ArrayList(items);
        result.add(element);
        return result;
    }

    /** first + second in a new list (Kotlin's plus). */
    public static ArrayList plusAll(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }
}
