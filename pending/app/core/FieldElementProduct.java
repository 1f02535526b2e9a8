/*
 * Derives a field element from an input. The constructor fills three new ten-long arrays from the
 * input's positive and negative arrays and its factor, and keeps its own copy of the input's ten
 * limbs, which multiply combines with its two arguments.
 */
package app.core;

public final class FieldElementProduct extends FieldElementBase {
    public final long[] limbs;

    public FieldElementProduct(FieldElementInput input) {
        this(new long[10], new long[10], new long[10], new long[10], input);
    }

    private FieldElementProduct(long[] n, long[] d, long[] v, long[] t, FieldElementInput input) {
        super(n, d, t);
        this.limbs = v;

        long[] pos = (long[]) input.data.positive;
        long[] neg = (long[]) input.data.negative;

        CoroutineBuilders.add(n, pos, neg);
        CoroutineBuilders.subtract(d, pos, neg);
        // The limbs are copied rather than shared, so later changes to the input's array do not
        // reach multiply.
        System.arraycopy((long[]) input.data.limbs, 0, limbs, 0, 10);
        CoroutineBuilders.multiply(t, input.factor, FieldConstants.SCALAR);
    }

    @Override
    public final void multiply(long[] p, long[] s) {
        CoroutineBuilders.multiply(p, s, limbs);
    }
}
