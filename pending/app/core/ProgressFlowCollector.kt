/*
 * Turns each incoming value, a triple of connection flag, sync flag and layout list, into a
 * SortedCollectionLoader and forwards everything that loader emits to the downstream collector.
 * The constructor fields stay fixed for the instance, and only the triple changes between calls.
 * kind decides how payload is cast: 0 treats it as a FlowController, and any other value treats it
 * as a MediaRepository.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.core.SortOrder as SortOrder2

/**
 * Emits the sorted collection built from the latest (connected, synced, layout) triple.
 */
internal class ProgressFlowCollector(
    private val kind: Int,
    private val name: String,
    private val payload: Any,
    private val timeout: Long?,
    private val source: SortOrder2,
    private val options: List<Any?>,
    private val enabled: Boolean,
    ) {
        suspend fun collect(
            collector: FlowCollector<Any?>,
            v: Any?,
        ) {
            // The cast checks only that v is a Triple, because generic types are erased; a wrong
            // element type fails later, where that element is first used as a Boolean or a List.
            val (isConnected, isSynced, layout) = v as Triple<Boolean, Boolean, List<*>>
            val base =
                if (kind == 0) {
                    SortedCollectionLoader(
                        name = name,
                        isLayouted = isSynced,
                        block = payload as FlowController<Any?>,
                        timeout = timeout,
                        remote = source,
                        layout = layout,
                        options = options,
                        enabled = enabled,
                        isConnected = isConnected,
                        kind = 0,
                    )
                } else {
                    SortedCollectionLoader(
                        name = name,
                        isLayouted = isSynced,
                        block = payload as MediaRepository<Any?>,
                        timeout = timeout,
                        remote = source,
                        layout = layout,
                        options = options,
                        enabled = enabled,
                        isConnected = isConnected,
                        kind = 1,
                    )
                }
            // emitAll returns only after the wrapping flow completes, that is, once emitTo on the
            // loader has returned.
            collector.emitAll(flow { base.emitTo(this) })
        }
    }
