// Stands in for Tink's Field25519 (com.google.crypto.tink.internal; its arithmetic is package-private there), under the
// names ParentalUtils' inlined X25519 ladder calls: elements of GF(2^255 - 19) as ten signed limbs of alternately 26
// and 25 bits (limb i weighs 2^ceil(25.5 i)); toBytes hands on to Tink's public contract.
package app.core;

import com.google.crypto.tink.internal.Field25519;

public final class Curve25519Field {
    private static final int LIMBS = 10;

    /** Where each limb's four bytes start in the 32-byte little-endian form (Tink's EXPAND_START). */
    public static final int[] limbOffsets = {0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
    /** How far each limb's four bytes are shifted right (Tink's EXPAND_SHIFT). */
    public static final int[] limbShifts = {0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
    /** The 26-bit mask for even limbs and the 25-bit mask for odd ones. */
    public static final int[] limbMasks = {0x3ffffff, 0x1ffffff};

    private Curve25519Field() {
    }

    /** out = a + b, limb by limb (no carry). */
    public static void add(long[] out, long[] a, long[] b) {
        for (int i = 0; i < LIMBS; i++) {
            out[i] = a[i] + b[i];
        }
    }

    /** out = a - b, limb by limb (no carry). */
    public static void subtract(long[] out, long[] a, long[] b) {
        for (int i = 0; i < LIMBS; i++) {
            out[i] = a[i] - b[i];
        }
    }

    /**
     * The 19-limb product of a and b (out must hold 19): the term a[i] b[j] lands in limb i + j, doubled when i and j
     * are both odd (two 25-bit limbs meet one bit below the weight of limb i + j).
     */
    public static void multiplyWide(long[] out, long[] a, long[] b) {
        long[] t = new long[19];
        for (int i = 0; i < LIMBS; i++) {
            for (int j = 0; j < LIMBS; j++) {
                long term = a[i] * b[j];
                t[i + j] += ((i & 1) == 1 && (j & 1) == 1) ? 2 * term : term;
            }
        }
        System.arraycopy(t, 0, out, 0, 19);
    }

    /** Folds limbs 10..18 into 0..8 (2^255 = 19 mod p), highest first. */
    public static void reduceWide(long[] x) {
        for (int i = 18; i >= LIMBS; i--) {
            x[i - LIMBS] += 19 * x[i];
        }
    }

    /** Carries every limb into its width (26 or 25 bits), folding the top carry back as 19 times it (x must hold 11). */
    public static void carry(long[] x) {
        x[10] = 0;
        for (int i = 0; i < LIMBS; i += 2) {
            long over = x[i] / (1L << 26);
            x[i] -= over << 26;
            x[i + 1] += over;
            over = x[i + 1] / (1L << 25);
            x[i + 1] -= over << 25;
            x[i + 2] += over;
        }
        x[0] += 19 * x[10];
        x[10] = 0;
        long over = x[0] / (1L << 26);
        x[0] -= over << 26;
        x[1] += over;
    }

    /** out = a * b, reduced to ten limbs. */
    public static void multiply(long[] out, long[] a, long[] b) {
        long[] t = new long[19];
        multiplyWide(t, a, b);
        reduceWide(t);
        carry(t);
        System.arraycopy(t, 0, out, 0, LIMBS);
    }

    /** out = a * a, reduced to ten limbs. */
    public static void squareInto(long[] out, long[] a) {
        multiply(out, a, a);
    }

    /** The fully reduced 32-byte little-endian form. */
    public static byte[] toBytes(long[] x) {
        return Field25519.contract(x);
    }
}
