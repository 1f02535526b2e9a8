// Stands in for Guava's ImmutableList under its shrunk name, as the decompiled copy of ImmutableList.Builder
// (ImmutableListBuilder) builds it; Guava's own asImmutableList and list classes are package-private.
package app.core;

import java.util.AbstractList;
import java.util.Arrays;

public abstract class cz3 extends AbstractList {
    /** A static the compiled builder reads before building (no value of its own). */
    public static int c;

    /** The first length elements as an immutable list (the array is kept when it has no spare room). */
    public static cz3 o(int length, Object[] elements) {
        if (length == 0) {
            return ca8.E;
        }
        if (length == 1) {
            return new nu9(elements[0]);
        }
        return new ca8(length < elements.length ? Arrays.copyOf(elements, length) : elements);
    }
}
