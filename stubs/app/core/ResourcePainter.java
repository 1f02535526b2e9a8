// Stands in for a Painter as the media cards hold one in a variable of this name (Painter is abstract and made by
// painterResource): the painter it carries; ImagePlaceholders.image unwraps it.
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

public final class ResourcePainter {
    public final Painter painter;

    public ResourcePainter(Painter painter) {
        this.painter = painter;
    }
}
