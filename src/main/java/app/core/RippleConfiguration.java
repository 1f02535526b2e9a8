/*
 * Ripple configuration whose color is always ColorConstants.n; equals compares colors through
 * ColorComparison.a, and hashCode is the color's Long hash times 31.
 */
package app.core;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long j = ColorConstants.n;
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        long j = ((RippleConfiguration) obj).color;
        int i = ColorConstants.o;
        return ColorComparison.a(this.color, j);
    }

    @Override
    public final int hashCode() {
        int i = ColorConstants.o;
        return Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        // No alpha is held, so rippleAlpha always prints as null.
        return "RippleConfiguration(color=" + ColorConstants.i(this.color) + ", rippleAlpha=" + ((Object) null) + ')';
    }
}
