package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The steps of the ExoPlayer view model (PlayerViewModel4), one class with its case chosen by a number:
 * 0 (launched at start) follows the audio decoder setting into the view model's audio mode, which the next player
 * built takes ("normal" while none is stored); 1 answers the video decoder mode ("software", or another mode, or
 * none); 2 answers whether the decoder extensions are turned off (the player then uses the platform's decoders only).
 * Cases 1 and 2 run blocking while the player is built.
 */
class PlayerViewModelTask(val owner: PlayerViewModel4, val completion: Any?, val mode: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (mode) {
        0 -> owner.prefs.audioDecoderFlow.collect { owner.audioMode = it ?: "normal" }
        1 -> owner.prefs.decoderMode.first()
        2 -> owner.prefs.disableDecoderExtensions.first()
        else -> throw IllegalArgumentException("PlayerViewModelTask case $mode")
    }
}
