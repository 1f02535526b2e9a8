// Stands in for Compose's Rect under its shrunk name (R8 renamed left/top/right/bottom to a/b/c/d, Rect.Zero to e), as
// ActionTask2's copy of the graphics layer's outline update builds and compares it.
package app.core;

public final class c68 {
    public static final c68 e = new c68(0.0f, 0.0f, 0.0f, 0.0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c68(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c68)) {
            return false;
        }
        c68 rect = (c68) other;
        return Float.compare(a, rect.a) == 0 && Float.compare(b, rect.b) == 0 && Float.compare(c, rect.c) == 0
                && Float.compare(d, rect.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
