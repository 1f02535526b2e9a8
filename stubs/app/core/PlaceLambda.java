// Stands in for the placement lambda of a Compose layout (MeasureScope.layout's placementBlock) as the decompiled
// measure code builds it: kind 13 places the measured child at the layout's origin (ScreenContentLambda case 15).
package app.core;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceLambda implements Function1<Placeable.PlacementScope, Unit> {
    private final Placeable placeable;
    private final int kind;

    public PlaceLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        scope.place(placeable, 0, 0, 0.0F);
        return Unit.INSTANCE;
    }
}
