package app.core

import com.velrator.iptvtitan.mobile.IptvTitanMobileApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A reload launched on a scope, picked by kind. Kind 11: the application, back in the foreground
 * with a signed-in user, reloads that account's device list (the cached list serves while it is
 * younger than its 12 hours). Kind 6: the downloads screen, opened, reads its storage location
 * again. The other kinds' receivers (2, 9, 17) are not in the build yet; their bodies come with them.
 */
class ReloadAction(val receiver: Any, completion: Continuation<*>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private suspend fun run() {
        when (kind) {
            6 -> (receiver as DownloadsViewModel).reload()
            11 -> (receiver as IptvTitanMobileApp).subscriptionHelper.fetchDevices(false)
            else -> throw IllegalArgumentException("ReloadAction kind $kind has no body in this build")
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
