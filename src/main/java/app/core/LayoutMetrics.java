/*
 * Supplies gesture and layout thresholds. Implementers must give two intervals and a slop. The
 * defaults give a line slop of 2, a 48 by 48 minimum target packed by ColorMath.packSize, an
 * unbounded maximum velocity and a line margin of 16.
 */
package app.core;

public interface LayoutMetrics {
    long getFirstInterval();

    long getSecondInterval();

    default float getLineSlop() {
        return 2.0f;
    }

    default long getMinimumTargetSize() {
        return ColorMath.packSize(48.0f, 48.0f);
    }

    default float getMaximumVelocity() {
        return Float.MAX_VALUE;
    }

    float getSlop();

    default float getLineMargin() {
        return 16.0f;
    }
}
