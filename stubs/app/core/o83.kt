// Stands in for kotlinx.coroutines' shrunk combine flow (FlowKt__ZipKt's combine over two flows): each pair of
// the two flows' latest values, through the transform. Case 0 only.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class o83(
    val first: Flow<Any?>,
    val second: Flow<Any?>,
    val transform: suspend (Any?, Any?) -> Any?,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (mode) {
        0 -> combine(first, second) { a, b -> transform(a, b) }.collect(collector)
        else -> throw IllegalArgumentException("o83 case $mode")
    }
}
