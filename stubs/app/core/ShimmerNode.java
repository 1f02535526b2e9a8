// Stands in for a shimmer library's modifier node: holds its area and effect, draws nothing extra.
package app.core;

import androidx.compose.ui.Modifier;

public final class ShimmerNode extends Modifier.Node {
    public CircularProgressState area;
    public ShimmerEffect effect;
}
