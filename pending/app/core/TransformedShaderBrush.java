/*
 * Builds a Shader for the size it is drawn at, caches it, and applies it to a paint target.
 * applyTo_Pq9zytI reuses the cached ShaderTransform while createdSize still matches. Otherwise it
 * calls createShader_uvyYCjk and stores the result, with the current transform set as its local
 * matrix. setTransform_Q8lPUPs keeps the transform and also pushes it into any existing holder, so
 * the cached holder and later rebuilds both use it.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransformedShaderBrush extends og0 {
    public static final int $stable = 0;
    private float[] transform;
    // packed NaN width and height: no size yet
    private long createdSize = 9205357640488583168L;
    private ShaderTransform internalTransformShader;

    public abstract Shader createShader_uvyYCjk(long size);

    public final float[] getTransform_3i98HWw() {
        return this.transform;
    }

    @Override
    public final void applyTo_Pq9zytI(long size, fb7 target, float alpha) {
        ShaderTransform shaderTransform = this.internalTransformShader;
        Shader shader = null;
        // A rebuild happens when no holder exists yet or when SizeUtils2.a reports the cached size
        // and the new size as different; otherwise the last shader is reused as is.
        if (shaderTransform == null || !SizeUtils2.a(this.createdSize, size)) {
            if (SizeUtils2.e(size)) {
                // Resetting to the sentinel and dropping the holder makes the paint below receive
                // a null shader and forces a rebuild on the next call.
                this.createdSize = 9205357640488583168L;
                shaderTransform = null;
                this.internalTransformShader = null;
            } else {
                if (shaderTransform == null) {
                    shaderTransform = new ShaderTransform();
                    this.internalTransformShader = shaderTransform;
                }
                float[] fArr = this.transform;
                if (fArr != null) {
                    // The stored transform is reapplied on each rebuild before the matrix is read;
                    // a null transform leaves the holder's matrix as it was.
                    shaderTransform.a(fArr);
                }
                Shader createdShader = createShader_uvyYCjk(size);
                Matrix matrix = shaderTransform.a;
                // The local matrix is set only when both the holder matrix and the new shader are
                // non-null.
                if (matrix != null && createdShader != null) {
                    createdShader.setLocalMatrix(matrix);
                }
                shaderTransform.b = createdShader;
                this.internalTransformShader = shaderTransform;
                this.createdSize = size;
            }
        }
        dj paint = (dj) target;
        long currentColor = paint.a();
        long baseColor = ColorConstants.b;
        // Each paint property is written only when it differs from the current one, in this order:
        // color, then shader, then alpha.
        if (!ColorComparison.a(currentColor, baseColor)) {
            paint.f(baseColor);
        }
        if (!Intrinsics.areEqual(paint.c, shaderTransform != null ? shaderTransform.b : null)) {
            paint.i(shaderTransform != null ? shaderTransform.b : shader);
        }
        // Alpha is compared as getAlpha() divided by 255, e.g. a stored 255 gives 1.0, so a
        // requested 0.5 leads to d(0.5).
        if (paint.a.getAlpha() / 255.0f != alpha) {
            paint.d(alpha);
        }
    }

    public final void setTransform_Q8lPUPs(float[] fArr) {
        this.transform = fArr;
        ShaderTransform shaderTransform = this.internalTransformShader;
        if (shaderTransform != null) {
            shaderTransform.a(fArr);
        }
    }
}
