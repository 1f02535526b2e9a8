// Stand-in for androidx.core's shrunk Insets (d() gives the platform Insets).
package app.core;

public final class e24 {
    public final int left, top, right, bottom;

    public e24(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public android.graphics.Insets d() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
