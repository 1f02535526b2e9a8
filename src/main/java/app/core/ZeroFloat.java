/*
 * A value with no fields: any two instances are equal, and hashCode is always 16337 because
 * floatToIntBits(0.0f) is 0.
 */
package app.core;

public final class ZeroFloat {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && ZeroFloat.class == obj.getClass() && Float.compare(0.0F, 0.0F) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0F) + 16337;
    }
}
