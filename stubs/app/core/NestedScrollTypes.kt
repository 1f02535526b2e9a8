// Stands in for Compose ui's nested-scroll internals that NestedScrollBridge (a copy of NestedScrollDispatcher) reads:
// NestedScrollNode (internal to the library) and Velocity's packed value (private). No file builds a bridge yet.
package app.core

/** A nested-scroll node: its parent in the chain and the parent's fling callbacks (velocities packed in a Long). */
interface NestedScrollNode {
    fun findParent(): NestedScrollNode?

    /** onPostFling(consumed, available): the velocity the parent consumed. */
    suspend fun onFling(consumed: Long, available: Long): LongResult

    /** onPreFling(available): the velocity the parent consumed. */
    suspend fun onFlingStart(available: Long): LongResult
}

/** A Velocity as its packed value. */
class LongResult(val value: Long)
