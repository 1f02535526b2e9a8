/*
 * Scrolls a lazy list toward the index held in attempts: variant 1 runs a custom animated scroll,
 * passing 100 and the list's density, while any other variant calls animateScrollToItem.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState as ChannelListState

private class RetryFetchAction(
    private val variant: Int,
    private val state: ChannelListState,
    private val attempts: Int,
) {
    suspend operator fun invoke(scope: Any) {
        when (variant) {
            1 -> animateScrollToIndex(
                ListAnimateScrollScope(scope as ScopeRef, state, 0),
                attempts,
                100,
                state.layoutConfig.value.density
            )
            else -> {
                // Catching Throwable also catches coroutine cancellation, so a cancelled scroll
                // ends quietly here instead of propagating.
                try {
                    ChannelListState.animateScrollToItem(state, attempts)
                } catch (e: Throwable) {
                    // Failures are ignored
                }
            }
        }
    }
}
