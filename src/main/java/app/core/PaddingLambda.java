/*
 * A one-argument function whose index chooses its job: 0 and 1 return a copy of a GroupingState
 * with size placed in one of two float arguments, and any other index fills inspector info with
 * the name "padding" and size as a Dp.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Dp;

public final class PaddingLambda implements Function1 {

    public final int index;
    public final float size;

    public PaddingLambda(float f, int i) {
        this.index = i;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Cases 0 and 1 differ only in which argument gets size and in the mask passed
                // last.
                return GroupingState.copy$default((GroupingState) obj, null, this.size, 0.0f, null, 59);
            case 1:
                return GroupingState.copy$default((GroupingState) obj, null, 0.0f, this.size, null, 55);
            default:
                {
                    InspectorInfo inspectorInfo = (InspectorInfo) obj;
                    inspectorInfo.setName("padding");
                    inspectorInfo.setValue(Dps.of(this.size));
                    return Unit.INSTANCE;
                }
        }
    }
}
