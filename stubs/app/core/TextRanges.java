// Stands in for TextRange.Zero (the empty selection at 0) as the shrunk text code reads it.
package app.core;

public final class TextRanges {
    public static final int zero = 0;

    private TextRanges() {
    }

    /** The smaller end of a packed TextRange (start in the high, end in the low 32 bits). */
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }

    /** The larger end of a packed TextRange. */
    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }

    /** TextRange(start, end) packed: start in the high, end in the low 32 bits. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
