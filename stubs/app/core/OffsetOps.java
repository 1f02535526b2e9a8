// Stands in for the shrunk bag of Compose's Offset operators on the packed value (x's float bits high, y's low),
// whose JVM names (plus-MK-Hz9U ...) Java can't call: plus, minus, division by a count, equality and length
// (packing hands on to Compose's Offset(x, y)).
package app.core;

import androidx.compose.ui.geometry.OffsetKt;

public final class OffsetOps {
    private OffsetOps() {
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    private static long pack(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** The offset divided by a count (Offset.div). */
    public static long divide(int count, long offset) {
        return pack(x(offset) / count, y(offset) / count);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    /** The offset's length (Offset.getDistance). */
    public static float distance(long offset) {
        float dx = x(offset);
        float dy = y(offset);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Offset.toString: each coordinate to one decimal, or Offset.Unspecified. */
    public static String toDisplayString(long offset) {
        if (Float.isNaN(x(offset))) return "Offset.Unspecified";
        return "Offset(" + Math.round(x(offset) * 10f) / 10f + ", " + Math.round(y(offset) * 10f) / 10f + ")";
    }
}
