// Stands in for the shrunk read of Compose's default path fill type (VectorKt.DefaultFillType,
// PathFillType.NonZero, whose value is 0) in the icon builders.
package app.core;

public final class IconColorId {
    public static final int defaultValue = 0, value = 0, fillType = 0;
    /** The icons' default fill colour (black), as PlayerSettingsContent3 reads it. */
    public static final long b = f51.b;

    private IconColorId() {
    }
}
