// Stands in for Compose's ReusableGraphicsLayerScope under its shrunk name, as ActionTask2's copy of the layer
// modifier's outline update reads it: J shape, K clip, M size (packed), P layout direction, O density, T the outline
// made last.
package app.core;

public final class fi8 {
    public Shape J;
    public boolean K;
    public long M;
    public Object P;
    public Object O;
    public androidx.compose.ui.graphics.Outline T;

    // The shape's outline for a size, layout direction and density (Compose's Shape.createOutline).
    public interface Shape {
        androidx.compose.ui.graphics.Outline createOutline_Pq9zytI(long size, Object layoutDirection, Object density);
    }
}
