// Stands in for compose-ui-text's range helpers (AnnotatedString.kt's intersect and contains), as PlayerUtils calls
// them.
package app.core;

public final class Ranges {
    private Ranges() {
    }

    /** Whether the two ranges overlap, or one holds the other (an empty range counts inside a range around it). */
    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
