// Stands in for TextRange.Zero (the empty selection at 0) as the shrunk text code reads it.
package app.core;

public final class TextRanges {
    public static final int zero = 0;

    private TextRanges() {
    }
}
