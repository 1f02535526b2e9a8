// Stands in for foundation text's HandwritingBoundsExpansion default (the handwriting area of a text field reaches
// past its bounds): the padding, in dp, that ShapeModifier adds around the field before the handwriting detector.
package app.core;

public final class DefaultShape {
    public final float horizontal = 40.0f;
    public final float vertical = 10.0f;
}
