// Stands in for Compose's Offset.plus (and minus, as PlayerUtils calls it) under the shrunk bag name CircularProgressState calls (the packed value's
// JVM name plus-MK-Hz9U Java can't call); hands on to OffsetOps.
package app.core;

public final class Offsets {
    private Offsets() {
    }

    public static long plus(long a, long b) {
        return OffsetOps.plus(a, b);
    }

    public static long minus(long a, long b) {
        return OffsetOps.minus(a, b);
    }
}
