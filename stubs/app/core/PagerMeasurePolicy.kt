// Stands in for Compose foundation's internal pager measure policy (rememberPagerMeasurePolicy's measurePager, not
// reachable from here): a simpler pager layout that measures and places the current page (PagerState.currentPage,
// kept within the page count) inside the content padding, at the page size's width.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlinx.coroutines.CoroutineScope

class PagerMeasurePolicy(
    private val state: PagerState,
    private val contentPadding: PaddingValues,
    private val pageSpacing: Float,
    private val pageSize: PageSize,
    private val itemProvider: () -> Any?,
    private val pageCount: () -> Int,
    private val snapPosition: Any?,
    private val beyondViewportPageCount: Int,
    private val alignment: Any?,
    private val scope: CoroutineScope,
) : LazyLayoutMeasurePolicy {
    /**
     * Measures only the current page, with no neighbours, beyondViewportPageCount pages, scroll
     * offset, snap position or alignment, while foundation's pager lays out every visible page
     * along either axis.
     */
    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult {
        val count = pageCount()
        // Padding is always read as left-to-right, whereas foundation's pager follows the layout
        // direction.
        val start = contentPadding.calculateLeftPadding(LayoutDirection.Ltr).roundToPx()
        val top = contentPadding.calculateTopPadding().roundToPx()
        val horizontal = start + contentPadding.calculateRightPadding(LayoutDirection.Ltr).roundToPx()
        val vertical = top + contentPadding.calculateBottomPadding().roundToPx()
        val available = (constraints.maxWidth - horizontal).coerceAtLeast(0)
        val pageWidth = with(pageSize) { calculateMainAxisPageSize(available, pageSpacing.dp.roundToPx()) }.coerceIn(0, available)
        val height = if (constraints.hasBoundedHeight) (constraints.maxHeight - vertical).coerceAtLeast(0) else Constraints.Infinity
        val placeables = if (count == 0) emptyList() else
            measure(state.currentPage.coerceIn(0, count - 1), Constraints(0, pageWidth, 0, height))
        val contentHeight = placeables.maxOfOrNull { it.height } ?: 0
        return layout(constraints.constrainWidth(available + horizontal), constraints.constrainHeight(contentHeight + vertical)) {
            placeables.forEach { it.place(start, top) }
        }
    }

    private val Float.dp get() = androidx.compose.ui.unit.Dp(this)
}
