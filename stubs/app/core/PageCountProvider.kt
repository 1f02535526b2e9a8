// Stands in for the pager's page-count lambda (Compose foundation's `{ state.pageCount }`, kept in a slot).
package app.core

import androidx.compose.foundation.pager.PagerState

class PageCountProvider(private val state: PagerState, private val kind: Int) : () -> Int {
    override fun invoke(): Int = state.pageCount
}
