// Stands in for kotlinx.coroutines' shrunk flow builders (a static bag): Flow.transformLatest.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object AsyncBuilder {
    /** [source] transformed by [transform] on each new value, the previous run cancelled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun build(source: Flow<*>, transform: suspend (FlowCollector<Any?>, Any?) -> Unit): QueryRequest =
        QueryRequest(source as Flow<Any?>, transform)

    /** The same builder under the name the channel collectors call. */
    @JvmStatic
    fun transformLatest(source: Flow<*>, transform: suspend (FlowCollector<Any?>, Any?) -> Unit): QueryRequest = build(source, transform)
}
