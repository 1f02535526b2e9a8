// Stands in for Compose's geometry Rect as the decompiled code reads it: its four edges as fields (Kotlin's Rect
// keeps them behind getters).
package app.core;

public final class Bounds {
    /** Rect.Zero. */
    public static final Bounds ZERO = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Rect.isEmpty: no area (left at or past right, or top at or past bottom). */
    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** Rect.topLeft as a packed Offset (x's float bits high, y's low). */
    public long topLeft() {
        return pack(left, top);
    }

    /** Rect.center as a packed Offset. */
    public long center() {
        return pack(left + (right - left) / 2.0F, top + (bottom - top) / 2.0F);
    }

    /** Rect.size as a packed Size (width's float bits high, height's low). */
    public long size() {
        return pack(right - left, bottom - top);
    }

    private static long pack(float high, float low) {
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(high, low);
    }
}
