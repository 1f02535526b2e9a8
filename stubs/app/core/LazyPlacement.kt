// Stands in for Compose ui's Placeable.PlacementScope placements as the decompiled lazy layout copy (LazyMeasuredItem)
// inlines them: its Java can't name the real mangled ones (place-70tqf50, placeWithLayer-aW-9-wM). Positions are packed
// IntOffsets (x high 32 bits, y low 32).
package app.core

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object LazyPlacement {
    /** PlacementScope.placeWithLayer(placeable, position, layer): the scope adds the placeable's offset itself. */
    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, position: Long, layer: GraphicsLayer) {
        with(scope) { placeable.placeWithLayer(IntOffset((position shr 32).toInt(), position.toInt()), layer) }
    }

    /** PlacementScope.place(placeable, position). */
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
        with(scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }
    }
}
