// Stands in for Compose foundation's internal PagerWrapperFlingBehavior: the pager's fling, handed to the given
// fling behaviour.
package app.core

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState

class PagerFlingWrapper(private val flingBehavior: FlingBehavior, private val state: PagerState) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        with(flingBehavior) { performFling(initialVelocity) }
}
