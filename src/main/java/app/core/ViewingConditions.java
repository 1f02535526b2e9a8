/*
 * Precomputes one default set of color-appearance viewing factors at class load, from a fixed
 * white point, cone matrix and background luminance, and keeps them in immutable fields. The
 * static block chains the steps: it takes the white point's cone responses, then the degree of
 * adaptation and the luminance factor fl, then the background ratio n with z and nbb derived from
 * it. Finally it compresses the adapted responses and combines them into the achromatic response.
 */
package app.core;

public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;

    static {
        float[] whitePoint = CoroutineLauncher.WHITE_POINT;
        // The adapting luminance is backgroundY() times a fixed scale; it drives both the degree
        // of adaptation and fl.
        float adaptingLuminance = (float) ((CoroutineLauncher.backgroundY() * 63.66197723675813d) / 100.0d);
        float[][] matrix = CoroutineLauncher.CONE_MATRIX;
        // Cone responses of the white point: each row of CONE_MATRIX is dotted with the three
        // white-point components.
        float redWhite = (whitePoint[0] * matrix[0][0]) + (whitePoint[1] * matrix[0][1]) + (whitePoint[2] * matrix[0][2]);
        float greenWhite = (whitePoint[0] * matrix[1][0]) + (whitePoint[1] * matrix[1][1]) + (whitePoint[2] * matrix[1][2]);
        float blueWhite = (whitePoint[0] * matrix[2][0]) + (whitePoint[1] * matrix[2][1]) + (whitePoint[2] * matrix[2][2]);
        float degree = (1.0f - ((float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        // The degree of adaptation is clamped to 0..1; for an adapting luminance of 0 it comes out
        // near 1 − 0.6335 × 0.2778 ≈ 0.824.
        if (degree > 1.0d) {
            degree = 1.0f;
        } else if (degree < 0.0d) {
            degree = 0.0f;
        }
        // Per-channel gains blend full adaptation (100 divided by the white response) with no
        // adaptation (1) by degree; at degree 0 every gain is 1.
        float[] rgbD = {((100.0f / redWhite) * degree) + 1.0f - degree, ((100.0f / greenWhite) * degree) + 1.0f - degree, ((100.0f / blueWhite) * degree) + 1.0f - degree};
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // fl blends a cube-root term and a linear term in adaptingLuminance, weighted by k to the
        // fourth power; a larger adaptingLuminance shrinks k and favors the cube-root term.
        float fl = 0.1f * k4F * k4F * ((float) Math.cbrt(adaptingLuminance * 5.0d)) + k4 * adaptingLuminance;
        // n is the background luminance relative to the white point's middle component; z and nbb
        // both follow from it, for example n = 0.2 gives z ≈ 1.927.
        float n = CoroutineLauncher.backgroundY() / whitePoint[1];
        float z = ((float) Math.sqrt(n)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(n, 0.2d));
        float[] rgbAF = {(float) Math.pow((rgbD[0] * fl * redWhite) / 100.0d, 0.42d), (float) Math.pow((rgbD[1] * fl * greenWhite) / 100.0d, 0.42d), (float) Math.pow((rgbD[2] * fl * blueWhite) / 100.0d, 0.42d)};
        float redAF = rgbAF[0];
        float greenAF = rgbAF[1];
        float blueAF = rgbAF[2];
        // Each adapted response is compressed as 400x / (x + 27.13), so x = 27.13 maps to 200 and
        // large x approaches 400.
        float[] rgbA = {(400.0f * redAF) / (redAF + 27.13f), (400.0f * greenAF) / (greenAF + 27.13f), (400.0f * blueAF) / (blueAF + 27.13f)};
        // nbb fills both the nbb and ncb fields, 0.69 and 1.0 go into surroundImpact and nc, and
        // flRoot is fl raised to the 1/4 power.
        DEFAULT = new ViewingConditions(n, (((rgbA[0] * 2.0f) + rgbA[1] + (rgbA[2] * 0.05f)) * nbb), nbb, nbb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    public final float achromaticResponse;
    /**
     * The constructor stores the given array itself, so later writes to that array show through
     * this field.
     */
    public final float[] adaptedRgb;
    public final float backgroundRatio;
    public final float fl;
    public final float flRoot;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float surroundImpact;
    public final float z;

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float nbb, float ncb, float surroundImpact, float nc, float[] adaptedRgb, float fl, float flRoot, float z) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundImpact = surroundImpact;
        this.nc = nc;
        this.adaptedRgb = adaptedRgb;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
