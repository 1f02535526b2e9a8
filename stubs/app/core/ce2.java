// Stands in for Compose's shrunk Dp helpers: b = Dp.equals-impl0 (NaN equals NaN, as Float.compare), c = Dp.toString-impl.
package app.core;

public final class ce2 {
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp.toString-impl. */
    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
