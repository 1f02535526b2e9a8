package app.core.flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll as emitAllOf

/**
 * kotlinx's emitAll on a collector held in a nullable field (the decompiled transforms keep it in one and read it
 * back before emitting); a null collector is a broken invariant and throws.
 */
suspend fun FlowCollector<Any?>?.emitAll(flow: Flow<*>) {
    this!!.emitAllOf(flow)
}
