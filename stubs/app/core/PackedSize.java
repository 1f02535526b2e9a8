// Stands in for Compose's IntSize in its boxed form (width in the high 32 bits, height in the low 32), as the
// compiled callers build and read it.
package app.core;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    /** The packed value (width in the high 32 bits, height in the low), as IntSize names it. */
    public long getPackedValue() {
        return packed;
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static PackedSize box(long packed) {
        return new PackedSize(packed);
    }

    public static PackedSize of(long packed) {
        return new PackedSize(packed);
    }

    public int getWidth() {
        return (int) (packed >> 32);
    }

    public int getHeight() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return getWidth() + " x " + getHeight();
    }
}
