// Stands in for the placement calls of Compose's Placeable.PlacementScope (place, place with an IntOffset,
// placeRelative) under the static name six decompiled layout lambdas use (InsertHiddenChannelsLambda, PlacementDrawer,
// LayoutMeasureAction, ContentLayout, ActionDispatcher2, SegmentsCountLambda). The scope the layout hands in is the real
// Placeable.PlacementScope, so those lambdas' variables take that type; the placeables are the project's copy of
// Placeable (app.core.Placeable), placed as PlacementScope.place does: at the position plus the apparent-to-real offset,
// or the real androidx Placeable, handed on to the scope.
package app.core

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Placeable as UiPlaceable

object ValueProvider {
    /** ActionDispatcher2 kind 11 (built by no file: EditorDeadKinds). */
    @JvmField var inPlacement = false
    @JvmStatic fun placeAt(scope: ValueProvider, placeable: MeasuredItem, x: Int, y: Int): Unit = throw UnsupportedOperationException()
    @JvmStatic fun placeWithOffset(scope: ValueProvider, placeable: MeasuredItem, x: Int, y: Int): Unit = throw UnsupportedOperationException()
    fun lineOrDefault(line: Any?, default: Float): Float = throw UnsupportedOperationException()
    /** PlacementScope.place(placeable, x, y) (zIndex 0). */
    @JvmStatic
    fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = placeAt(scope, placeable, TimeMillis.pack(x, y))

    @JvmStatic
    fun place(scope: PlacementScope, placeable: UiPlaceable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    /** The same call with zIndex defaulted, as the compiled form names it. */
    @JvmStatic
    @JvmName("place\$default")
    fun placeDefault(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = place(scope, placeable, x, y)

    @JvmStatic
    fun placeAt(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = place(scope, placeable, x, y)

    /** PlacementScope.place(placeable, IntOffset(position)) (zIndex 0). */
    @JvmStatic
    fun placeAt(scope: PlacementScope, placeable: Placeable, position: Long) {
        placeable.placeAt(TimeMillis.add(position, placeable.placementOffset), 0f, null)
    }

    @JvmStatic
    fun placeAt(scope: PlacementScope, placeable: UiPlaceable, position: Long) = with(scope) { placeable.place(IntOffset(position)) }

    /**
     * The offset modifiers' placement (ActionDispatcher2: anchored-draggable's offset, placed while the scope marks
     * the motion frame of reference): an ordinary place at the rounded offset.
     */
    @JvmStatic
    fun placeWithOffset(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = place(scope, placeable, x, y)
}
