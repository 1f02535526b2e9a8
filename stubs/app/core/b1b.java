// Stands in for Compose's shrunk ULong/Color equality: a = equals-impl0 of two packed values.
package app.core;

public final class b1b {
    public static boolean a(long a, long b) {
        return a == b;
    }
}
