// Stands in for paging-common's PagingData as the first commit's copy of PagingData.map (PlayerUtilsKt.copyWithTransform)
// builds it: its internal constructor (the page-event flow, the UI and hint receivers, the cached event) and the mapped
// event flow. The real class keeps these internal, so the copy works on this holder.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class PagedContent(
    @JvmField val flow: Flow<Any?>,
    @JvmField val uiReceiver: Any?,
    @JvmField val hintReceiver: Any?,
    @JvmField val cachedEvent: Any?,
)

/** The source's events, each handed through [transform] (a suspend function in its compiled form); case 5: map (kotlinx's Flow.map). */
class FlowTransform(private val source: Flow<Any?>, private val transform: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val map = transform as suspend (Any?) -> Any?
        source.map(map).collect(collector)
    }
}

/** The cached event a fresh copy starts without. */
object PageEvents {
    @JvmField val NONE: Any? = null
}
