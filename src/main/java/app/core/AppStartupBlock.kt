package app.core

import com.velrator.iptvtitan.mobile.IptvTitanMobileApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The application's start-up work, launched on its scope: kind 0 schedules the catalogue
 * auto-sync, kind 1 catches up a sync missed while the app was closed, kind 2 (on each return to
 * the foreground) marks this device active on the cloud account. A failure is dropped: start-up
 * goes on without that piece.
 */
class AppStartupBlock(val app: IptvTitanMobileApp, completion: Continuation<*>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun run() {
        try {
            when (kind) {
                0 -> app.cacheStore.runAutoSync()
                1 -> app.cacheStore.runCatchUp()
                else -> app.subscriptionHelper.updateLastActive()
            }
        } catch (e: Throwable) {
            // Start-up goes on without this piece.
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
