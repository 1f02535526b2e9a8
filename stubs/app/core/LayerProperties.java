// Stands in for a graphics-layer's captured properties (GraphicsLayerScope values) that ActionHandler3 case 5
// copies onto the layer scope.
package app.core;

import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;

public class LayerProperties {
    public float alpha = 1f, rotationX, rotationY, rotationZ, shadowElevation, elevation, translationX, translationY,
            pivotX, pivotY, cameraDistanceValue = 8f, cameraDistance = 8f, scaleX = 1f, scaleY = 1f;
    public boolean clip;
    public long transformOrigin;
    public int blendMode, clipMode;
    public RenderEffect renderEffect;
    public Shape shape;
}
