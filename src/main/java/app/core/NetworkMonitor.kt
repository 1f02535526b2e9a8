/*
 * Reports, as a cold flow, whether the default network has validated internet access.
 * observeConnected first sends the current answer from isConnectedNow, then one value per
 * default-network callback, and distinctUntilChanged drops repeats. isOnline builds a new such
 * flow each time it is read.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the device has a validated internet connection, as a flow: the current answer first,
 * then every change reported by the system's default-network callback.
 */
class NetworkMonitor(private val context: Context) {

    val isOnline: Flow<Boolean> get() = observeConnected()

    fun isConnectedNow(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun observeConnected(): Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // Sent before the callback is registered, so a collector gets an answer even if no
        // callback ever fires or registration fails.
        trySend(isConnectedNow())
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Only the validated flag is checked here; null capabilities send false.
                trySend(manager?.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true)
            }

            override fun onLost(network: Network) {
                trySend(isConnectedNow())
            }

            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
                trySend(
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                )
            }
        }
        // A failed registration is caught and leaves the flow with its first value only; on close,
        // unregistering happens only after a successful registration.
        val registered = manager != null && runCatching { manager.registerDefaultNetworkCallback(callback) }.isSuccess
        awaitClose { if (registered) runCatching { manager!!.unregisterNetworkCallback(callback) } }
    }.distinctUntilChanged()
}
