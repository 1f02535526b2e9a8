package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.NestedScrollNode as ScrollNode

class NestedScrollBridge {
    var scope: CoroutineScope? = null
    /**
     * A function that provides coroutine scope.
     */
    lateinit var scopeProvider: Function0<Any?>
    var node: ScrollNode? = null
    var lastParent: ScrollNode? = null
    init {
        // Assigned at construction, so scopeProvider is always initialised before requireScope
        // reads it.
        this.scopeProvider = CacheDirFactory(this, 17)
    }
    /**
     * Forwards the fling to the parent of [node], or to [lastParent] when [node] has no parent.
     */
    suspend fun preFling(available: Long, initialVelocity: Long): LongResult {
        // lastParent is tried only when node is null or has no parent; with neither available the
        // result is 0.
        val result: Long
        val none = 0L
        var parent = this.node?.findParent()
        if (parent == null) {
            parent = this.lastParent
            result = if (parent != null) {
                parent.onFling(available, initialVelocity).value
            } else {
                none
            }
        } else {
            // findParent is queried a second time; if it now returns null the result is 0 and
            // lastParent is not tried.
            val current = this.node?.findParent()
            result = if (current != null) {
                current.onFling(available, initialVelocity).value
            } else {
                none
            }
        }
        return LongResult(result)
    }
    /**
     * Forwards the fling to the parent of [node], if there is one.
     */
    suspend fun postFling(consumedByScroll: Long): LongResult {
        val none: Long = 0L
        // A null node or a missing parent yields 0.
        val parent = this.node?.findParent()
        return if (parent == null) {
            LongResult(none)
        } else {
            LongResult(parent.onFlingStart(consumedByScroll).value)
        }
    }
    /**
     * Returns the scope given by [scopeProvider]; fails when none is attached.
     */
    fun requireScope(): CoroutineScope? {
        val provider = this.scopeProvider
        val provided = provider.invoke() as CoroutineScope?
        if (provided != null) {
            return provided
        } else {
            val message = "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
            Logger5.logError(message)
            // Reached only if Logger3.fail returns, so callers must handle null.
            return null
        }
    }
}
