/*
 * Two-component mutable float vector that plugs into the generic FloatVector operations by
 * exposing its fields through index-based get and set. Index 0 maps to v1 and index 1 to v2. Any
 * other index reads as 0 and writes to it are dropped, so generic loops bounded by getSize() stay
 * within the two fields.
 */
package app.core;

public final class FloatVector2D extends FloatVector {
    public float v1;
    public float v2;

    public FloatVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float getComponent(int i) {
        if (i != 0) {
            return i != 1 ? 0.0f : this.v2;
        }
        return this.v1;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final FloatVector newZero() {
        // Returns a new instance each time, so the caller may mutate it without affecting this
        // vector.
        return new FloatVector2D(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void setComponent(float value, int i) {
        if (i == 0) {
            this.v1 = value;
        } else {
            if (i != 1) {
                return;
            }
            this.v2 = value;
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatVector2D)) {
            return false;
        }
        FloatVector2D other = (FloatVector2D) obj;
        // Uses primitive float ==, so the result follows float comparison rules rather than
        // Float.equals.
        return other.v1 == this.v1 && other.v2 == this.v2;
    }

    public final int hashCode() {
        // Weights v1 by 31 before adding v2, so (1, 2) and (2, 1) generally hash differently.
        return Float.hashCode(this.v2) + (Float.hashCode(this.v1) * 31);
    }

    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
