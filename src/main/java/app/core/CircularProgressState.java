/*
 * Derives a projected length from a rectangle and a fixed angle. update picks the override bounds
 * if set, else the layout bounds, stores a center offset, and recomputes projectedLength only when
 * the active size changes. Equality and hashing use only radius and startAngle.
 */
package app.core;

public final class CircularProgressState {
    public Bounds overrideBounds;
    public float projectedLength;
    public final float radius;
    
    public final float startAngle;
    
    public long baseSize;
    
    public long centerOffset;
    
    public Bounds activeBounds;
    
    public Bounds layoutBounds;
    
    public CircularProgressState(float radius) {
        super();
        this.radius = radius;
        // This evaluates to 15 degrees in radians, about 0.2618. It uses no input, so it is the
        // same for every instance, and equals in effect turns on radius alone.
        startAngle = (-Math.abs(-75.0F) + 90.0F) / 180.0F * 3.1415927F;
        baseSize = 0L;
        centerOffset = 9205357640488583168L;
        layoutBounds = activeBounds = Bounds.ZERO;
    }
    
    /**
     * Synchronizes state with current layout bounds.
     */
    public final void update() {
        // With empty layout bounds nothing is touched, so activeBounds, centerOffset and
        // projectedLength keep their previous values.
        if (!layoutBounds.isEmpty()) {
            Bounds override = this.overrideBounds;
            activeBounds = override == null ? layoutBounds : override;
            // Flipping both packed sign bits negates the top-left offset.
            this.centerOffset = Offsets.plus(layoutBounds.topLeft() ^ 0x8000000080000000L, activeBounds.center());
            long size = activeBounds.size();
            if (!Sizes.equal(this.baseSize, size)) {
                this.baseSize = size;
                // The packed size holds width in the high 32 bits and height in the low 32 bits,
                // each as float bits. Example: 200 by 100 gives half sides 100 and 50 and a half
                // diagonal of about 111.80. Then acos(0.8944) is about 0.4636, minus 0.2618 gives
                // 0.2018, and its cos is about 0.9797. So projectedLength is about 219.06 plus
                // radius.
                float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
                float halfHeight = Float.intBitsToFloat((int) (this.baseSize & 0xffffffffL)) / 2.0F;
                float halfDiagonal = (float) Math.sqrt((float) Math.pow(halfWidth, 2.0) + (float) Math.pow(halfHeight, 2.0));
                projectedLength = (float) Math.cos((float) Math.acos(halfWidth / halfDiagonal) - startAngle) * halfDiagonal
                        * 2.0F + radius;
            }
        }
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (CircularProgressState.class == otherClass) {
                CircularProgressState state = (CircularProgressState) other;
                if (radius == state.radius && startAngle == state.startAngle) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int result = Float.hashCode(radius) * 31;
        return Float.hashCode(startAngle) + result;
    }
}
