package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The DNS resolver's three collectors, launched on its scope: [kind] 0 follows the chosen provider,
 * 1 the custom DNS settings, 2 whether the custom DNS feature is open (DnsResolver.collectFlow).
 */
class FlowCollectJob(val resolver: DnsResolver, completion: Continuation<*>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { resolver.collectFlow(kind) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
