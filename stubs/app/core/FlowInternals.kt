// Stands in for kotlinx.coroutines' internal `combineInternal` (kotlinx.coroutines.flow.internal.CombineKt), which
// the compiled form of `combine(flows) { ... }` calls and which is internal to the library; hands on to the public
// `combineTransform`.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

object FlowInternals {
    @JvmStatic
    fun combineInternal(
        collector: FlowCollector<Any?>,
        flows: Array<out Flow<Any?>>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        completion: Continuation<Unit>
    ): Any? {
        val body: suspend () -> Unit = {
            combineTransform<Any?, Any?>(flows.toList()) { values -> transform(this, values) }.collect(collector)
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
