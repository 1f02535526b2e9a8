package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Binds the MPV player to the screen's lifecycle (the movie screen's ak3.N): when the screen stops (it goes out of
 * sight; picture-in-picture only pauses it, and the player keeps playing there) a playing player is paused, and when
 * the screen starts again the player resumes if it was this binding that paused it. [owner] is the screen's
 * lifecycle owner (none: the composition's); [onEvent] hears every lifecycle event after that.
 */
@Composable
fun MpvLifecycleBinding(player: MpvPlayer, owner: LifecycleOwner?, onEvent: ((Lifecycle.Event) -> Unit)?) {
    val lifecycleOwner = owner ?: LocalLifecycleOwner.current
    DisposableEffect(player, lifecycleOwner) {
        var pausedHere = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> if (player.isPlaying()) {
                    player.pause()
                    pausedHere = true
                }
                Lifecycle.Event.ON_START -> if (pausedHere) {
                    player.resume()
                    pausedHere = false
                }
                else -> {}
            }
            onEvent?.invoke(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
