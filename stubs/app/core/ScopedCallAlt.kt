// Stands in for kotlinx.coroutines' FlowKt (shrunk): the flow operators the decompiled callers call statically.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop as dropFirst

object ScopedCallAlt {
    /** The flow without its first [count] values. */
    @JvmStatic
    fun <T> drop(flow: Flow<T>, count: Int): Flow<T> = flow.dropFirst(count)
}
