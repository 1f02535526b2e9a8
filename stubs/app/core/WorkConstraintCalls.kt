// Stands in for WorkManager's Constraints accessors as the first commit's copy of NetworkRequestConstraintController.track
// (CoroutineTask's network kind) reads them: the required network request and network type; and its close actions.
package app.core

import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.NetworkType

fun Constraints.getNetworkRequest(): NetworkRequest? = requiredNetworkRequest

val Constraints.networkType: NetworkType get() = requiredNetworkType

/** An action that releases a registration (the network kind's unregister, kind 10's disposer). */
typealias Disposer = () -> Unit

/** The tracking flow's close action (kind 29): runs the unregister action when the collector goes away. */
class ClosingBlock(private val kind: Int, private val unregister: Disposer) : () -> Unit {
    override fun invoke() = unregister()
}

/**
 * Unregisters an individual network callback (kind 13), only when its registration succeeded (a
 * TooManyRequestsException leaves [registered] false and nothing to unregister).
 */
class CallbackRemover(
    private val registered: FlagBox,
    private val manager: android.net.ConnectivityManager,
    private val callback: android.net.ConnectivityManager.NetworkCallback,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (registered.value) manager.unregisterNetworkCallback(callback)
    }
}
