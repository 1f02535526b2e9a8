// Stands in for the packing of a TextRange (start in the upper 32 bits, end in the lower) under the name the shrunk
// text code calls it by.
package app.core;

public final class MathKt {
    private MathKt() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
