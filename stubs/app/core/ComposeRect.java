// Stands in for Compose's IntRect as the decompiled helpers read it (public int edges; Java can't call its
// value-class members), the int counterpart of ComposeRectF.
package app.core;

public final class ComposeRect {
    public final int left, top, right, bottom;

    public ComposeRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
