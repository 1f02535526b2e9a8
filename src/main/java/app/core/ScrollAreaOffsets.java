/*
 * Immutable pair of start and end float offsets with value equality, a hash combining both fields
 * and a readable toString.
 */
package app.core;

public final class ScrollAreaOffsets {
    public final float start;
    public final float end;

    public ScrollAreaOffsets(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollAreaOffsets)) {
            return false;
        }
        ScrollAreaOffsets offsets = (ScrollAreaOffsets) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.start, offsets.start) != 0) {
            return false;
        }
        return Float.compare(this.end, offsets.end) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(start) + hash(end), so swapping start and end usually gives a
        // different hash.
        return Float.hashCode(this.end) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return "ScrollAreaOffsets(start=" + this.start + ", end=" + this.end + ")";
    }
}
