package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The cast manager's coroutines, launched on its scope. [kind] 14 finishes stopCasting: the remote player
 * and the cast controller are torn down on the main thread, as reset does. 15 is the progress poll
 * (startPolling): the manager's position is published once a second until the job is cancelled.
 */
class CastSessionBlock(
    val kind: Int,
    val manager: CastSessionManager,
    val arg: Any?,
    val arg2: Any?,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        when (kind) {
            14 -> withContext(Dispatchers.Main) { manager.reset() }
            15 -> while (true) {
                manager.positionState.value = manager.currentPosition
                delay(1000L)
            }
            else -> throw IllegalArgumentException("no cast coroutine of kind $kind")
        }
    }
}
