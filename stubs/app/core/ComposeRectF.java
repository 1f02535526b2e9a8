// Stands in for Compose's geometry Rect as the decompiled helpers read it (public float edges; Java can't call the
// value-class members contains-k-4lQ0M / getCenter-F1C5BW0): overlaps hands on to Rect's, the center is packed by
// Compose's Offset(x, y), and contains(offset) is written as Compose defines it (x in the upper 32 bits, y in the lower).
package app.core;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;

public final class ComposeRectF {
    public final float left, top, right, bottom;

    public ComposeRectF(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean overlaps(ComposeRectF other) {
        return new Rect(left, top, right, bottom).overlaps(new Rect(other.left, other.top, other.right, other.bottom));
    }

    public long getCenter() {
        return OffsetKt.Offset(left + (right - left) / 2f, top + (bottom - top) / 2f);
    }

    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }
}
