// Stands in for compose-ui's ReusableGraphicsLayerScope (its change flags and fields are internal there) as the
// decompiled graphics-layer blocks set it (ActionHandler3 cases 4 and 5).
package app.core;

import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

public class GraphicsLayerImpl {
    public Density density;
    public int changedFlags, blendMode, clipMode;
    public float cameraDistance = 8f, alpha = 1f, rotationX, rotationY, rotationZ, shadowElevation, elevation,
            translationX, translationY, scaleX = 1f, scaleY = 1f, pivotX, pivotY;
    public boolean clip;
    /**
     * Starts at 0, not at compose-ui's TransformOrigin.Center.
     */
    public long transformOrigin;
    public RenderEffect renderEffect;
    public Shape shape;

    /**
     * Unlike compose-ui's setters, which flag each field whose value changes, these leave
     * changedFlags alone.
     */
    public void setTranslationX(float v) { translationX = v; }
    public void setTranslationY(float v) { translationY = v; }
    public void setScaleX(float v) { scaleX = v; }
    public void setScaleY(float v) { scaleY = v; }
    public void setRotationX(float v) { rotationX = v; }
    public void setRotationY(float v) { rotationY = v; }
    public void setRotationZ(float v) { rotationZ = v; }
    public void setAlpha(float v) { alpha = v; }
    public void setShadowElevation(float v) { shadowElevation = v; }
    public void setElevation(float v) { elevation = v; }
    public void setPivotX(float v) { pivotX = v; }
    public void setPivotY(float v) { pivotY = v; }
    public void setClip(boolean v) { clip = v; }
    public void setCameraDistance(float v) { cameraDistance = v; }
    public void setTransformOrigin(long v) { transformOrigin = v; }
}
