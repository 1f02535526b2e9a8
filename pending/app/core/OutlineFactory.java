/*
 * A Compose Shape that ignores size, layout direction and density, and wraps its stored path in a
 * new PathOutline on each call.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

public final class OutlineFactory implements Shape {
    public final PathHandle path;

    public OutlineFactory(PathHandle pathHandle) {
        this.path = pathHandle;
    }

    @Override
    public final LayerHandle createOutline_Pq9zytI(long j, LayoutDirection layoutDirection, Density density) {
        return new PathOutline(this.path);
    }
}
