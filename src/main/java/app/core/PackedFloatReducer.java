/*
 * Combines two longs, each packing two floats, into one long that holds the same float in both
 * halves. The kind set at construction picks the rule: the larger of the two per-half ratios b/a,
 * the fitScale result, or 1 when a already fits within b and fitScale otherwise.
 */
package app.core;

public final class PackedFloatReducer implements LongBinaryOperator {
    public final int kind;

    public PackedFloatReducer(final int kind) {
        this.kind = kind;
    }

    // Each long holds two floats: the high half and the low half
    @Override
    public final long combine(final long a, final long b) {
        switch (this.kind) {
            case 0: {
                // For a = (100, 50) and b = (200, 200), the ratios are 2 and 4, so 4 goes into
                // both halves.
                float max = Math.max(
                        Float.intBitsToFloat((int) (b >>> 32)) / Float.intBitsToFloat((int) (a >>> 32)),
                        Float.intBitsToFloat((int) (b & 0xFFFFFFFFL)) / Float.intBitsToFloat((int) (a & 0xFFFFFFFFL))
                );
                long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xFFFFFFFFL;
                int marker = PackedScale.marker;
                return packed;
            }

            case 1: {
                float scale = SessionBase.fitScale(a, b);
                long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
                int marker = PackedScale.marker;
                return packed;
            }

            default: {
                long packed;
                // When a fits within b in both halves, for example (50, 40) against (100, 100),
                // the result is 1 in both halves without calling fitScale.
                if (Float.intBitsToFloat((int) (a >>> 32)) <= Float.intBitsToFloat((int) (b >>> 32))
                        && Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int) (b & 0xFFFFFFFFL))) {
                    packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL;
                    int marker = PackedScale.marker;
                } else {
                    float scale = SessionBase.fitScale(a, b);
                    packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xFFFFFFFFL;
                    int marker = PackedScale.marker;
                }
                return packed;
            }
        }
    }
}
