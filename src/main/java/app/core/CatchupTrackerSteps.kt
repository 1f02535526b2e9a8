package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The catch-up timeline of the ExoPlayer live view model (PlayerViewModel4, its ProgressTracker2): what the
 * tracker loads and what it does with the programme a seek lands in. The stream playing is the view model's
 * pendingVolume (the stream id ReplayCoroutine hands StreamLoader), its title bufferState.
 */

/**
 * Case 1: the provider's catch-up listing of the stream playing (the programmes it keeps an archive of); none without a
 * stream. Handed from Java as the tracker's suspend loader, so it is the compiled form (a Function1 over the continuation).
 */
class TrackerSuspendLambda(val arity: Int, val completion: Any?, val owner: PlayerViewModel4) :
    Function1<Continuation<*>, Any?> {
    private val body: suspend () -> List<CatchupProgram>? = { load() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Continuation<*>): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<CatchupProgram>?>)

    private suspend fun load(): List<CatchupProgram>? {
        if (arity != 1) throw IllegalArgumentException("TrackerSuspendLambda case $arity")
        val streamId = owner.pendingVolume ?: return null
        return ProviderGuide(owner.session).loadForecasts(streamId).filter { it.hasArchive == 1 }.map {
            CatchupProgram(it.startTimestamp * 1000L, (it.stopTimestamp - it.startTimestamp) * 1000L, 0L, it.title)
        }
    }
}

/** Case 4: plays the programme from its resume point, as the replay path does (StreamLoader case 5). */
class TrackerCallback(val owner: PlayerViewModel4, val mode: Int) : (CatchupProgram) -> Unit {
    override fun invoke(program: CatchupProgram) {
        if (mode != 4) throw IllegalArgumentException("TrackerCallback case $mode")
        val streamId = owner.pendingVolume ?: return
        val title = (owner.bufferState.value as String?) ?: program.title ?: "Replay"
        owner.player?.stop()
        owner.viewModelScope.launch { StreamLoader(owner, streamId, program, title, program.resumePosition, null, 5).invoke(this) }
    }
}
