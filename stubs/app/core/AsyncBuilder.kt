// Stands in for kotlinx.coroutines' shrunk flow builders (a static bag): Flow.transformLatest, Flow.map.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map as mapEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object AsyncBuilder {
    /** [source] transformed by [transform] on each new value, the previous run cancelled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun build(source: Flow<*>, transform: suspend (FlowCollector<Any?>, Any?) -> Unit): QueryRequest =
        QueryRequest(source as Flow<Any?>, transform)

    /** The same builder under the name the channel collectors call. */
    @JvmStatic
    fun transformLatest(source: Flow<*>, transform: suspend (FlowCollector<Any?>, Any?) -> Unit): QueryRequest = build(source, transform)

    /** [source] with each value replaced by [transform]'s result (a suspend function in its compiled form). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun map(source: Flow<*>, transform: Function2<Any?, Continuation<Any?>, Any?>): Flow<Any?> =
        (source as Flow<Any?>).mapEach { value -> suspendCoroutineUninterceptedOrReturn { c -> transform.invoke(value, c) } }
}
