// Stands in for Compose's RGB colour space (androidx.compose.ui.graphics.colorspace.Rgb) as the shrunk bitmap
// helper reads it: primaries, white point, the XYZ transform, the transfer parameters (or functions) and range.
package app.core;

import java.util.function.DoubleUnaryOperator;

public class RgbColorSpaceSpec extends ColorSpaceSpec {
    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final TransferCoefficients transferCoefficients;
    public final DoubleUnaryOperator oetf;
    public final DoubleUnaryOperator eotf;
    public final float min;
    public final float max;

    public RgbColorSpaceSpec(String name, float[] primaries, WhitePoint whitePoint, float[] transform,
            TransferCoefficients transferCoefficients, DoubleUnaryOperator oetf, DoubleUnaryOperator eotf, float min, float max) {
        super(name);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.transferCoefficients = transferCoefficients;
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }

    /** A white point by its chromaticity (x, y). */
    public static final class WhitePoint {
        public final float x;
        public final float y;

        public WhitePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float[] toArray() {
            return new float[] {x, y};
        }
    }
}
