// Guava's Ints.checkedCast under the shrunk name the caller uses: hands on to the served Guava.
package app.core;

import com.google.common.primitives.Ints;

public final class NumberCasts {
    public static int narrow(long value) {
        return Ints.checkedCast(value);
    }
}
