// Stands in for Compose's GraphicsContext as the LazyLayoutItemAnimation copy (PlayerStateHolder) calls it: create and
// release hand on to the real context's createGraphicsLayer and releaseGraphicsLayer.
package app.core;

import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class PlayerFactory {
    public final GraphicsContext context;

    public PlayerFactory(GraphicsContext context) {
        this.context = context;
    }

    public GraphicsLayer create() {
        return context.createGraphicsLayer();
    }

    public void release(GraphicsLayer layer) {
        context.releaseGraphicsLayer(layer);
    }
}
