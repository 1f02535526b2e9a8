// Stands in for the captured transform values a graphics-layer block applies (ActionHandler3 case 4).
package app.core;

public class TransformState {
    public float scale, translationY, scaleX = 1f, scaleY = 1f, rotationZ;
}
