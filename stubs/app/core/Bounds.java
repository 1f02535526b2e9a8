// Stands in for Compose's geometry Rect as the decompiled code reads it: its four edges as fields (Kotlin's Rect
// keeps them behind getters).
package app.core;

public final class Bounds {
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
}
