package app.core

import kotlin.Unit
import kotlin.coroutines.cancellation.CancellationException

suspend fun DnsResolver.collectFlow(flowType: Int): Unit {
    // An Exception other than cancellation ends collection quietly and the function returns normally.
    try {
        when (flowType) {
            0 -> client.updatesFlow.collect(FlowEmitter(this, 0))
            1 -> client.changesFlow.collect(FlowEmitter(this, 1))
            else -> settings.observe(199).collect(FlowEmitter(this, 2))
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
    }
}
