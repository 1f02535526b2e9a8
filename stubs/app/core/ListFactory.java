// Stands in for Guava's package-private ImmutableList.asImmutableList(array, length): copies the first count items.
package app.core;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;

/** Stand-in for Guava's shrunk ImmutableList.asImmutableList(array, length) (package-private there): the first count elements as an ImmutableList. */
public final class ListFactory {
    private ListFactory() {}

    public static <E> ImmutableList<E> fromArray(int count, Object[] elements) {
        @SuppressWarnings("unchecked")
        E[] first = (E[]) Arrays.copyOf(elements, count);
        return ImmutableList.copyOf(first);
    }
}
