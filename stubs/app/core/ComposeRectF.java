// Stands in for Compose's geometry Rect as the decompiled helpers read it (public float edges; Java can't call the
// value-class members contains-k-4lQ0M / getCenter-F1C5BW0): overlaps, contains(offset) and center as Compose
// defines them, the offset packed as Offset packs it (x in the upper 32 bits, y in the lower, as float bits).
package app.core;

public final class ComposeRectF {
    public final float left, top, right, bottom;

    public ComposeRectF(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean overlaps(ComposeRectF other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    public long getCenter() {
        float x = left + (right - left) / 2f, y = top + (bottom - top) / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }
}
