// Stands in for foundation's internal AndroidEdgeEffectOverscrollEffect: what it is built from.
package app.core;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;

/**
 * Only keeps its four arguments; foundation's class also draws and animates the edge glow.
 */
public final class OverscrollEffectImpl {
    public final Context context;
    public final Density density;
    public final long glowColor;
    public final PaddingValues padding;

    public OverscrollEffectImpl(Context context, Density density, long glowColor, PaddingValues padding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.padding = padding;
    }
}
