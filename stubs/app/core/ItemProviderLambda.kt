// Stands in for the pager's item-provider lambda (`{ itemProviderState.value }` over the derived interval content).
package app.core

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

class ItemProviderLambda(private val kind: Int, private val intervalState: State<*>, private val pagerState: PagerState) : () -> Any? {
    override fun invoke(): Any? = intervalState.value
}
