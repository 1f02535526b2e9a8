/*
 * A placement lambda that centres an optional first placeable, then places the second and third at
 * fixed offsets. All positions are computed before construction, so invoke only calls place.
 */
package app.core;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementDrawer implements Function1 {
    public final Placeable first;
    public final Placeable second;
    public final int width;
    public final Placeable third;
    public final int x1;
    public final int x2;
    public final int y1;
    public final int y2;
    public final int y3;

    public PlacementDrawer(Placeable first, Placeable second, int x1, int y1, Placeable third, int x2, int y2, int y3, int width) {
        this.first = first;
        this.second = second;
        this.x1 = x1;
        this.y1 = y1;
        this.third = third;
        this.x2 = x2;
        this.y2 = y2;
        this.y3 = y3;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope layout = (PlacementScope) obj;
        Placeable placeable = this.first;
        if (placeable != null) {
            // Centred within the available area.
            ValueProvider.place$default(layout, placeable, (this.y3 - placeable.measuredWidth) / 2, (this.width - placeable.measuredHeight) / 2);
        }
        // The second and third placeables are placed unconditionally; only the first is optional.
        ValueProvider.place$default(layout, this.second, this.x1, this.y1);
        ValueProvider.place$default(layout, this.third, this.x2, this.y2);
        return Unit.INSTANCE;
    }
}
