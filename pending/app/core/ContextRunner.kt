/*
 * Wraps the stored values, transform, scope and scale in a SnapshotValueAnimator with a null last
 * argument, then hands it to FontRequestDispatcher.runInScope.
 */
package app.core

import kotlinx.coroutines.flow.first

class ContextRunner(
    private val first: Any?,
    private val second: Any?,
    private val transform: TimelineModel,
    private val scope: AnimatableValue,
    private val scale: Float
) {
    suspend fun run() {
        val block = SnapshotValueAnimator(first, second, transform, scope, scale, null)
        FontRequestDispatcher.runInScope(block)
    }
}
