/*
 * Collects every item of the source's flow through a ListCollector, which gets a fresh empty list,
 * the target and the kind.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class FlowToListCollector(
    private val source: Source,
    private val target: MutableValue<List<Any>>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any>()
        source.flow().collect(ListCollector(list, target, this.kind))
    }
}
