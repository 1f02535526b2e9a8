package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Layout blocks of PersonIcons (a lambda bag; kind picks the block). 1: a segmented button's z-order, as material3's
 * interactionZIndex: placed above its neighbours while pressed, focused or hovered ([a], the count) and when
 * selected ([b]), so its border is drawn over theirs.
 */
class hk(private val a: Any?, private val b: Boolean, private val kind: Int) :
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) {
            val zIndex = (a as MutableIntState).intValue + if (b) 5f else 0f
            placeable.place(0, 0, zIndex)
        }
    }
}
