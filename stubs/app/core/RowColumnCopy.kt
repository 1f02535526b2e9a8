// Stands in for foundation-layout's internal RowColumnMeasurePolicy and RowColumnParentData as the first commit's copy
// of the row/column measurement (PlayerUtilsKt.measureWeighted) reads them: the policy's constraints for a child, its
// main and cross sizes, the main-axis arrangement and the result; a child's weight and fill from its parent data.
package app.core

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

interface RowColumnPolicy {
    fun createConstraints(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean): Constraints
    fun mainAxisSize(placeable: Placeable): Int
    fun crossAxisSize(placeable: Placeable): Int
    fun arrangeMain(mainAxisLayoutSize: Int, childrenMainAxisSize: IntArray, mainAxisPositions: IntArray, measureScope: MeasureScope)
    fun buildResult(
        placeables: Array<Placeable?>, measureScope: MeasureScope, mainAxisPositions: IntArray, mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int, crossAxisOffset: IntArray?, currentLineIndex: Int, startIndex: Int, endIndex: Int,
    ): MeasureResult
}

/** A child's row/column data: its weight (0: none) and whether a weighted child fills its share. */
class RowColumnData(@JvmField val weight: Float = 0f, @JvmField val fill: Boolean = true)

object LayoutWeights {
    /** The child's row/column data, when its modifiers set one. */
    fun parentDataOf(child: Measurable): RowColumnData? = child.parentData as? RowColumnData

    fun weightOf(data: RowColumnData?): Float = data?.weight ?: 0f
}
