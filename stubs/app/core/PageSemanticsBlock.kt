// Stands in for the pager's semantics block (Compose foundation's pagerSemantics): page-left/right (or up/down)
// actions that animate to the neighbouring page when the pager can scroll that way.
package app.core

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageSemanticsBlock(
    private val isVertical: Boolean,
    private val state: PagerState,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    private fun back(): Boolean {
        if (!state.canScrollBackward) return false
        scope.launch { state.animateScrollToPage(state.currentPage - 1) }
        return true
    }

    private fun forward(): Boolean {
        if (!state.canScrollForward) return false
        scope.launch { state.animateScrollToPage(state.currentPage + 1) }
        return true
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (isVertical) {
            receiver.pageUp { back() }
            receiver.pageDown { forward() }
        } else {
            receiver.pageLeft { back() }
            receiver.pageRight { forward() }
        }
    }
}
