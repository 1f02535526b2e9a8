// Stands in for Compose's IntOffset as the decompiled lazy layout copies box it (PlayerStateHolder, the copy of
// LazyLayoutItemAnimation, and its readers): value packs x in the high 32 bits and y in the low 32, and the statics
// are IntOffset's plus, minus and equals on packed values (packing hands on to Compose's IntOffset(x, y)).
package app.core;

import androidx.compose.ui.unit.IntOffsetKt;

public final class TimeMillis {
    public final long value;

    /** The same packed offset, under the name InsertHiddenChannelsLambda's placeholder placement reads. */
    public final long millis;

    public TimeMillis(long value) {
        this.value = value;
        this.millis = value;
    }

    public static int x(long packed) {
        return (int) (packed >> 32);
    }

    public static int y(long packed) {
        return (int) packed;
    }

    public static long pack(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }

    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeMillis && ((TimeMillis) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + x(value) + ", " + y(value) + ")";
    }
}
