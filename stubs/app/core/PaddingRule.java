// Stands in for the group-alignment lambda of a spaced arrangement (Arrangement.spacedBy's alignment) under the name
// the media cards build it by: the group starts at the row's start, as SpacedArrangement places it.
package app.core;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class PaddingRule implements Function2<Integer, LayoutDirection, Integer> {
    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return 0;
    }
}
