// Stands in for Compose's VectorKt.DefaultFillType (PathFillType.NonZero, 0 in its JVM form).
package app.core;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
    public static final int FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
