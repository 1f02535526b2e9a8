// Stands in for a shrunk lambda of foundation-layout's Arrangement.spacedBy: the group alignment
// (size, layoutDirection) -> offset, here Alignment.Start's, handed on to the real alignment.
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class SpacedAlignment implements Function2<Integer, LayoutDirection, Integer> {
    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
