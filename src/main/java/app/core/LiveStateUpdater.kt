/*
 * Acts as a suspend lambda with two modes set by its public constructors. Kind 0 polls live
 * channels, and kind 1 reloads the chapter list and also takes targetFlow. Both modes report
 * results only by writing into the MutableValue holders they were given.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as ol1
import kotlin.Unit

class LiveStateUpdater private constructor(
    private val kind: Int,
    private val repository: PlayerViewModel6,
    private val liveEnabled: MutableValue,
    private val epgReady: MutableValue,
    private val syncEnabled: MutableValue,
    private val timeoutMs: MutableValue,
    private val liveChannels: MutableValue,
    private val targetFlow: MutableValue?,
) : suspend (ol1) -> Unit {

    constructor(
        repository: PlayerViewModel6,
        liveEnabled: MutableValue,
        epgReady: MutableValue,
        syncEnabled: MutableValue,
        timeoutMs: MutableValue,
        liveChannels: MutableValue,
    ) : this(0, repository, liveEnabled, epgReady, syncEnabled, timeoutMs, liveChannels, null)

    constructor(
        repository: PlayerViewModel6,
        targetFlow: MutableValue,
        liveEnabled: MutableValue,
        epgReady: MutableValue,
        syncEnabled: MutableValue,
        timeoutMs: MutableValue,
        liveChannels: MutableValue,
    ) : this(1, repository, liveEnabled, epgReady, syncEnabled, timeoutMs, liveChannels, targetFlow)

    override suspend fun invoke(scope: ol1) {
        if (kind == 0) {
            pollLive()
        } else {
            refreshState()
        }
    }

    private suspend fun pollLive() {
        // All three holders must hold true before anything is fetched; a holder with a non-Boolean
        // value makes its cast throw.
        if (liveEnabled.value as Boolean && epgReady.value as Boolean && syncEnabled.value as Boolean) {
            val timeout = (timeoutMs.value as Number).toLong()
            val channels = repository.mediaRepository.fetchByType(timeout, "LIVE")
            liveChannels.value = channels
        }
    }

    private suspend fun refreshState() {
        val result = repository.loadChapterList()
        if (result.size >= 2) {
            // Only the kind-1 constructor reaches this path, and it always supplies targetFlow, so
            // the !! does not fail here.
            targetFlow!!.value = result
            liveEnabled.value = true
        } else {
            // With fewer than two chapters, the holders are given values of other types: epgReady
            // gets a Long, timeoutMs gets the List held by syncEnabled and liveChannels gets a
            // Boolean.
            epgReady.value = 0L
            timeoutMs.value = syncEnabled.value as List<*>
            liveChannels.value = true
        }
    }
}
