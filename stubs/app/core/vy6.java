// Stands in for a shrunk Compose UI bag of Offset's accessors on its packed form (x in the high 32 bits, y in the low).
package app.core;

public final class vy6 {
    private vy6() {}

    /** Offset.x of the packed offset. */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** Offset.y of the packed offset. */
    public static float f(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
