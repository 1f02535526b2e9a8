package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow collectors that SuspendCaseLambda's effects hand to collect(), by kind:
 * 12 and 13 run on each picture-in-picture exit event of MobileMainActivity (the PiP window was
 * closed while the activity was stopped in it): 12 pauses the player, 13 runs the caller's PiP
 * control action; both then call the latest onPipModeChanged callback held in the state.
 * 17 relays each snapshot value into the channel. Kind 9 (channel events to an EventReceiver)
 * has no receiver class in the build and is refused.
 */
class CollectorLambda(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            12 -> {
                (target as ExoPlayer?)?.pause()
                ((extra as MutableState<Any?>).value as (() -> Any?)?)?.invoke()
            }
            13 -> {
                (target as (() -> Any?)?)?.invoke()
                ((extra as MutableState<Any?>).value as (() -> Any?)?)?.invoke()
            }
            17 -> (target as SendChannel<Any?>).send(value)
            else -> throw IllegalStateException("CollectorLambda kind $kind is not built here")
        }
    }
}
