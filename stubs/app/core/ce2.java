// Stands in for Compose's shrunk Dp helpers: b = Dp.equals-impl0 (NaN equals NaN, as Float.compare).
package app.core;

public final class ce2 {
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
