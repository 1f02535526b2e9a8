/*
 * Holds shared shape values and builds yi8 specs. createSpec first applies the defaults selected
 * by its mask. If radius and color then match their defaults by ce2.b and b1b.a, it returns one of
 * the two preallocated specs chosen by enabled; any other pair gets a new yi8.
 */
package app.core;

public abstract class ShapeFactory {
    // bits of defaultsMask mark the arguments that take their default value
    public static yi8 createSpec(float radius, int defaultsMask, long color, boolean enabled) {
        // Mask bit 1 forces enabled to true, bit 2 sets radius to NaN, bit 4 sets color to f51.n;
        // a mask of 0 keeps all three arguments.
        if((defaultsMask & 1) != 0) {
            enabled = true;
        }
        if((defaultsMask & 2) != 0) {
            radius = Float.NaN;
        }
        if((defaultsMask & 4) != 0) {
            color = f51.n;
        }
        return ce2.b(radius, Float.NaN) && b1b.a(color, f51.n) ? (enabled ? ShapeFactory.enabledSpec : ShapeFactory.disabledSpec) : new yi8(enabled, radius, color);
    }

    public static final hi2 defaultState;
    public static final androidx.compose.ui.graphics.Shape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    public static androidx.compose.ui.graphics.Shape rounded(float radius) {
        return RoundedShapes.rounded(radius);
    }
    public static final yi8 enabledSpec;
    public static final yi8 disabledSpec;

    static {
        defaultState = new hi2(0, new vt6(18));
        enabledSpec = new yi8(true, Float.NaN, f51.n);
        disabledSpec = new yi8(false, Float.NaN, f51.n);
    }
}
