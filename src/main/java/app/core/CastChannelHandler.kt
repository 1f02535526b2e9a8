package app.core

import com.google.android.gms.cast.CastDevice

/**
 * The handler of the receiver's messages on the app's namespace (the Cast SDK's MessageReceivedCallback),
 * registered by CastSessionManager.connect: each message's text goes with its device to [onMessage], the
 * manager's message handler. [clock] (the manager's position), [onTracks] (the receiver's track changes) and
 * [retry] are the manager's other hooks the handler holds.
 */
class CastChannelHandler(
    @JvmField val onMessage: Function2<String, CastDevice, Unit>,
    @JvmField val clock: Function0<Long>,
    @JvmField val onTracks: Function3<Int?, String?, Boolean, Unit>,
    @JvmField val retry: Retry,
) {
    fun onMessageReceived(device: CastDevice, namespace: String, message: String) {
        onMessage.invoke(message, device)
    }
}
