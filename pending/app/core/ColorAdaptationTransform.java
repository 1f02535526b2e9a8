/*
 * Converts a packed color from one color space to another. Channels are linearized with the source
 * curve, mixed through one precomputed 3x3 matrix, then encoded with the target curve, and alpha
 * is carried over unchanged. The constructor builds that matrix once: straight through XYZ when
 * both spaces share a white point, or through a fixed reference white when they differ. That
 * leaves transform with only per-channel curve calls and nine multiplies.
 */
package app.core;

public final class ColorAdaptationTransform extends ColorTransform {
    /**
     * The 3x3 matrix is stored column by column. Output red reads indices 0, 3 and 6, green reads
     * 1, 4 and 7, and blue reads 2, 5 and 8.
     */
    public final float[] adaptationMatrix;
    public final ColorSpaceInfo sourceSpace;
    public final ColorSpaceInfo targetSpace;

    public ColorAdaptationTransform(ColorSpaceInfo sourceSpace, ColorSpaceInfo targetSpace) {
        super(targetSpace, sourceSpace, targetSpace, null);
        this.sourceSpace = sourceSpace;
        this.targetSpace = targetSpace;
        float[] values = (float[]) ColorStandards.d65.values;
        tib sourceWhitePoint = sourceSpace.whitePoint;
        float[] sourceToXyz = sourceSpace.toXyzMatrix;
        tib targetWhitePoint = targetSpace.whitePoint;
        float[] targetFromXyz = targetSpace.fromXyzMatrix;
        float[] matrix;
        // Equal white points need no adaptation, so the matrix is just the source's to-XYZ matrix
        // followed by the target's from-XYZ matrix.
        if (ColorMath.equalsWhitePoint(sourceWhitePoint, targetWhitePoint)) {
            matrix = ColorMath.multiply(targetFromXyz, sourceToXyz);
        } else {
            float[] srcWhitePointXyz = sourceWhitePoint.a();
            float[] dstWhitePointXyz = targetWhitePoint.a();
            tib referenceWhitePoint = new tib(0.34567f, 0.3585f);
            // Both sides are adapted to the reference white (XYZ 0.964212, 1.0, 0.825188) unless already on it.
            float[] sourceMatrix = !ColorMath.equalsWhitePoint(sourceWhitePoint, referenceWhitePoint)
                    ? ColorMath.multiply(ColorMath.adapt(values, srcWhitePointXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceToXyz)
                    : sourceToXyz;
            // When the target white differs from the reference, the target matrix is rebuilt as
            // the inverse of the adapted toXyzMatrix, so it takes reference-white XYZ back to
            // target values. fromXyzMatrix is used only when the target is already on the
            // reference white.
            matrix = ColorMath.multiply(!ColorMath.equalsWhitePoint(targetWhitePoint, referenceWhitePoint)
                    ? ColorMath.inverse(ColorMath.multiply(ColorMath.adapt(values, dstWhitePointXyz, new float[]{0.964212f, 1.0f, 0.825188f}), targetSpace.toXyzMatrix))
                    : targetFromXyz, sourceMatrix);
        }
        this.adaptationMatrix = matrix;
    }

    @Override
    public final long transform(long color) {
        float red = ColorConstants.red(color);
        float green = ColorConstants.green(color);
        float blue = ColorConstants.blue(color);
        float alpha = ColorConstants.alpha(color);
        ColorSpaceInfo source = this.sourceSpace;
        TransferCurve sourceCurve = source.sourceCurve;
        float linearRed = (float) sourceCurve.apply(red);
        float linearGreen = (float) sourceCurve.apply(green);
        float linearBlue = (float) sourceCurve.apply(blue);
        float[] matrix = this.adaptationMatrix;
        float outRed = (linearGreen * matrix[3]) + (matrix[0] * linearRed) + (matrix[6] * linearBlue);
        float outGreen = (matrix[1] * linearRed) + (matrix[4] * linearGreen) + (matrix[7] * linearBlue);
        float outBlue = (matrix[2] * linearRed) + (matrix[5] * linearGreen) + (matrix[8] * linearBlue);
        ColorSpaceInfo target = this.targetSpace;
        TransferCurve targetCurve = target.targetCurve;
        return ComposeDrawer.toColor((float) targetCurve.apply(outRed), (float) targetCurve.apply(outGreen), (float) targetCurve.apply(outBlue), alpha, target);
    }
}
