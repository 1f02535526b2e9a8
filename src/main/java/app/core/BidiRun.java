/*
 * An immutable value for a run of text from start to end with a right-to-left flag. equals,
 * hashCode and toString all use the three fields, so runs with the same bounds and direction are
 * interchangeable as keys.
 */
package app.core;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BidiRun) {
                BidiRun bidiRun = (BidiRun) obj;
                return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from start times 31, folds in end through HashHelpers.combine, then adds the
        // flag's hash.
        int hash = Integer.hashCode(this.start) * 31;
        int combined = HashHelpers.combine(this.end, hash, 31);
        return Boolean.hashCode(this.isRtl) + combined;
    }

    @Override
    public final String toString() {
        // Assembles the BidiRun(start=, end=, isRtl=) text around the field values.
        return TextEnds.appendAndClose(
                StringBuilderUtils.concat(this.start, "BidiRun(start=", ", end=", ", isRtl=", this.end),
                this.isRtl,
                ")");
    }
}
