/*
 * Wraps a suspending callback and runs it in one of four ways picked by `case`, casting the
 * argument to the type that way expects. Case 0 sets the guard flag on the callback's result, and
 * case 2 drops the callback's result. Any other case runs the callback through a CollectorBlock.
 */
package app.core

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

class CopyStateLambda(
    val aux: suspend (Any?) -> Any?,
    val `case`: Int,
) : suspend (Any?) -> Any? {
    init {
        val shifted = 5 shl 2
    }

    override suspend fun invoke(scope: Any?): Any? = when {
        this.`case` == 0 -> {
            val guarded = aux(scope as WorkerScopeResult) as WorkerScopeResult
            (guarded.guard.flag as AtomicBoolean).set(true)
            guarded
        }
        this.`case` == 1 -> {
            val original = scope as WorkerScopeResult
            // The callback receives a scope built on a fresh copy of the original map, and that
            // new scope is returned rather than the callback's result.
            val copy = LinkedHashMap(original.asMap())
            val newScope = WorkerScopeResult(copy, false)
            aux(newScope)
            newScope
        }
        this.`case` == 2 -> {
            aux(scope as SetupScope)
            Unit
        }
        else -> {
            val fc = CollectorBlock(17, scope as FlowCollector<Any?>, aux, null)
            runScoped(fc)
            Unit
        }
    }
}
