// Stands in for the size class of the lazy grids' adaptive cells (GridCells.Adaptive of a dp size); ComposableItemContent reads only its stability flag.
package app.core;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.unit.Density;

public final class ItemSize implements GridCells {
    public static final int $stable = 0;
    private final GridCells cells;

    public ItemSize(float size) {
        this.cells = SourceOption.adaptive(size);
    }

    @Override
    public java.util.List<Integer> calculateCrossAxisCellSizes(Density density, int availableSize, int spacing) {
        return cells.calculateCrossAxisCellSizes(density, availableSize, spacing);
    }
}
