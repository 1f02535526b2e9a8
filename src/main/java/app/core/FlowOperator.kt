/*
 * Wraps a FlowCollector so that each emitted value passes through transform before reaching the
 * wrapped collector. kind 0 keeps values while a suspend predicate returns true and throws k to
 * end collection at the first false. kind 1 runs transform only for its effect. kind 2 and every
 * other kind replace the value with the result of l87.a or l87.b.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.core.RawFunction2 as vf3
import kotlinx.coroutines.flow.FlowCollector as a73
import app.core.CollectionAbortedException as k
import app.core.FlowOperatorStep as l87

class FlowOperator(
    val upstream: a73<Any?>,
    val transform: vf3,
    val kind: Int,
) : a73<Any?> {

    /**
     * Same fields with the arguments in the other order, always with kind 0.
     */
    constructor(transform: vf3, upstream: a73<Any?>) : this(upstream, transform, 0)

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Passes the value on while the predicate holds, otherwise aborts the flow
                val passed = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> this.transform.invoke(value, cont) }
                if (!(passed as Boolean)) {
                    // The exception carries this operator so a catcher can tell which one ended
                    // the flow; the failing value is not emitted.
                    throw k(this)
                }
                this.upstream.emit(value)
            }
            1 -> {
                // Runs the action, then passes the value on unchanged
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> this.transform.invoke(value, cont) }
                this.upstream.emit(value)
            }
            2 -> {
                val objectValue = (value as l87).a(this.transform)
                this.upstream.emit(objectValue)
            }
            else -> {
                val objectValue = (value as l87).b(this.transform)
                this.upstream.emit(objectValue)
            }
        }
    }
}
