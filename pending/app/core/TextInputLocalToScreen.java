/*
 * Callback that converts a matrix's values in place from the current text input node's local
 * coordinates to screen coordinates, then returns Unit. It reads the adapter's current node on
 * every call. When there is no node, or the node is no longer attached, the values are left
 * unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;

public final class TextInputLocalToScreen extends Lambda2 implements Function1 {
    public final LegacyPlatformTextInputServiceAdapter adapter;

    public TextInputLocalToScreen(LegacyPlatformTextInputServiceAdapter adapter) {
        super(1, ComposeDrawer.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V",
                0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object matrix) {
        float[] values = ((MatrixValues) matrix).values;
        NodeCoordinates coordinates = (NodeCoordinates) this.adapter.currentNode.getValue();
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                // The float array is changed in place, so the caller's matrix object carries the
                // result.
                coordinates.transformLocalToScreen(values);
            }
        }
        return Unit.INSTANCE;
    }
}
