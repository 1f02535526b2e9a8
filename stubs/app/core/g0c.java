// Stands in for the script runtime's number value: true unless 0 or NaN.
package app.core;

public final class g0c implements x4c {
    public final Double value;

    public g0c(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public Boolean zze() {
        return !(value.isNaN() || value == 0.0);
    }
}
