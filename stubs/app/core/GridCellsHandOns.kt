// Stand in for foundation's GridCells.Adaptive / GridCells.Fixed under shrunk names.
package app.core

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class AdaptiveColumns(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

class FixedColumns(count: Int) : GridCells by GridCells.Fixed(count)
