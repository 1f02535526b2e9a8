// Stands in for the group-alignment lambda of a spaced arrangement (Arrangement.spacedBy's alignment) under the name
// the media cards build it by: (size, layoutDirection) -> offset, Alignment.Start's, as SpacedAlignment hands it on.
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class PaddingRule implements Function2<Integer, LayoutDirection, Integer> {
    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
