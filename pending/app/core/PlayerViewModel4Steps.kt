package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The steps of the ExoPlayer view model (PlayerViewModel4), one class with its case chosen by a number:
 * 0 (launched at start) follows the audio decoder setting into the view model's audio mode, which the next player
 * built takes ("normal" while none is stored); 1 answers the video decoder mode ("software", or another mode, or
 * none); 2 answers whether the decoder extensions are turned off (the player then uses the platform's decoders only).
 * Cases 1 and 2 run blocking while the player is built.
 */
class PlayerViewModelTask private constructor(private val owner: Any, val completion: Any?, val mode: Int) :
    Function2<CoroutineScope, Continuation<*>, Any?> {
    constructor(owner: PlayerViewModel4, completion: Any?, mode: Int) : this(owner as Any, completion, mode)

    /** The MPV movie view model's step after a video option changed (TaskSuspendLambda 20, mode 1): mpv reloads, so playback goes on from the position it had. */
    constructor(owner: PlayerViewModel, completion: Any?, mode: Int) : this(owner as Any, completion, mode)

    // Started as a compiled suspend lambda is (launch and runBlocking hand their completion): its result, or
    // COROUTINE_SUSPENDED and the result later through the completion.
    private val body: suspend CoroutineScope.() -> Any? = { run() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(scope, continuation as Continuation<Any?>)
    }

    private val exo get() = owner as PlayerViewModel4

    private suspend fun run(): Any? = if (owner is PlayerViewModel) {
        val position = owner.currentPosition.value
        if (mode == 1 && owner.player != null && position > 0L) owner.seekTo(position)
        Unit
    } else when (mode) {
        0 -> exo.prefs.audioDecoderFlow.collect { exo.audioMode = it ?: "normal" }
        1 -> exo.prefs.decoderMode.first()
        2 -> exo.prefs.disableDecoderExtensions.first()
        else -> throw IllegalArgumentException("PlayerViewModelTask case $mode")
    }
}
