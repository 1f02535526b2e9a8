// Stands in for a horizontal Alignment under the shrunk name the multiscreen warning's button row holds it by: it
// hands on to the real one.
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentValue implements Alignment.Horizontal {
    private final Alignment.Horizontal alignment;

    public AlignmentValue(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }
}
