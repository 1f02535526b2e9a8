/*
 * Runs one of four coroutine jobs, chosen by the kind each constructor fixes. Kind 0 polls the
 * player every 200 ms and pushes clamped progress. Kind 1 hands off to loadDatedEntries. Kind 2
 * resolves an id and reads one row into a LookupResult. Kind 3 refreshes one stored item and
 * uploads it to the remote. Each constructor sets only the fields its kind uses, and invokeSuspend
 * reads them with !!, so an instance must only be run as the kind its constructor chose.
 */
package app.core

import androidx.media3.exoplayer.ExoPlayer
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.Unit

/**
 * Tracks media playback progress.
 */
class PlaybackTrackingTask private constructor(private val kind: Int) {
    /**
     * Every field below is set only by the constructor for the kind that uses it; the others stay
     * null or zero.
     */
    private var viewModel: PlayerViewModel4? = null
    private var category = 0
    private var dateFormat: SimpleDateFormat? = null
    private var time = 0L
    private var source: EntrySource? = null
    private var label: String? = null
    private var key: String? = null
    private var repository: LookupRepository? = null
    private var coordinator: SyncCoordinator? = null
    private var requestedId: Long? = null

    constructor(
        category: Int,
        dateFormat: SimpleDateFormat,
        time: Long,
        source: EntrySource,
        label: String,
        key: String,
    ) : this(1) {
        this.category = category
        this.dateFormat = dateFormat
        this.time = time
        this.source = source
        this.label = label
        this.key = key
    }

    constructor(coordinator: SyncCoordinator, requestedId: Long?, category: Int) : this(3) {
        this.coordinator = coordinator
        this.requestedId = requestedId
        this.category = category
    }

    constructor(repository: LookupRepository, time: Long, label: String, key: String, category: Int) : this(2) {
        this.repository = repository
        this.time = time
        this.label = label
        this.key = key
        this.category = category
    }

    constructor(viewModel: PlayerViewModel4) : this(0) {
        this.viewModel = viewModel
    }

    /**
     * Kind 0 loops until the scope is cancelled, and kinds 2 and 3 can end early, so the return
     * value is Unit or a LookupResult, depending on the kind.
     */
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val viewModel = viewModel!!
                val session = viewModel.session
                var lastSelection = -1
                var lastPosition = -1L
                var lastSessionId: String? = null
                var lastPlayer: ExoPlayer? = null

                while (scope.isActive) {
                    val activePlayer = viewModel.player
                    val sessionId = viewModel.errorState.getValue()
                    val selection = session.selectionIndex.getValue()

                    if (activePlayer != null && sessionId != null) {
                        // A new player instance, session id or selection resets the baseline to
                        // -1. The next valid position then starts a fresh measurement.
                        if (!(lastPlayer === activePlayer && sessionId == lastSessionId && selection == lastSelection)) {
                            lastPlayer = activePlayer
                            lastSessionId = sessionId
                            lastPosition = -1L
                        }
                        lastSelection = selection

                        // Any exception while reading the media item becomes null. Null never
                        // equals the non-null sessionId, so that tick is skipped.
                        val mediaUri = runCatching {
                            activePlayer.currentMediaItem?.localConfiguration?.uri?.toString()
                        }.getOrNull()

                        // Only count progress while the player is on this stream and not idle.
                        if (mediaUri == sessionId && activePlayer.playbackState != 1) {
                            val currentPos = activePlayer.currentPosition

                            // The first non-negative position after a reset becomes the baseline.
                            if (lastPosition < 0 && currentPos >= 0) {
                                lastPosition = currentPos
                            }

                            if (lastPosition >= 0) {
                                // Progress is the distance moved since the baseline plus
                                // session.lastUpdate. For example, a baseline of 1000, a position
                                // of 4000 and a lastUpdate of 500 give 3500. With a duration of
                                // 10000 this stays 3500; with a duration of 0 the cap is 1, so it
                                // becomes 1.
                                val progress = currentPos - lastPosition + session.lastUpdate.getValue()
                                val duration = viewModel.durationState.getValue()
                                // Raising any duration below 1 to 1 keeps the upper bound of
                                // coerceIn at least 1, above its lower bound of 0.
                                val safeDuration = if (duration < 1L) 1L else duration
                                viewModel.progressValue.updateState(
                                    null,
                                    session.adjustPosition(progress.coerceIn(0L, safeDuration)),
                                )
                            }
                        }
                    }

                    // The delay also suspends, so cancellation takes effect here. The loop then
                    // ends and returns Unit.
                    delay(200L)
                }
                return Unit
            }
            1 -> return loadDatedEntries(dateFormat!!, time, source!!, label!!, key!!, category)
            2 -> {
                val label = label
                val repository = repository!!
                // If the time resolves to no id, only the label is returned.
                val resolvedId = repository.resolveId(time) ?: return LookupResult(label)
                // A failing query and a missing row both fall back to a result holding just the
                // label.
                val row = runCatching {
                    withDispatcher(
                        repository.dao.database,
                        isRead = true,
                        inTransaction = false,
                        sqlStatement = RowQuery(resolvedId, key, category, 5),
                    ) as LookupRow?
                }.getOrNull() ?: return LookupResult(label)
                // A found row fills every field and sets the final flag to true.
                return LookupResult(row.title, row.position, row.duration, row.poster, row.updatedAt, true)
            }
            else -> {
                val coordinator = coordinator!!
                val store = coordinator.store
                // With sync disabled nothing is read or refreshed.
                if (!coordinator.isSyncEnabled()) return Unit
                try {
                    // A null or non-positive id falls back to resolveProfileId().
                    val profileId = requestedId?.takeIf { it > 0L }
                        ?: coordinator.resolveProfileId()
                        ?: return Unit
                    // The item is read before refreshItem runs, so the upload uses that earlier
                    // snapshot.
                    val item = firstEmission(store.observeItem(category, profileId))
                    store.refreshItem(profileId, category)
                    // The refresh has already happened by this point, even when there is no remote
                    // or no item to upload.
                    if (!coordinator.hasRemote() || item == null) return Unit
                    val token = coordinator.tokenFor(profileId) ?: return Unit
                    try {
                        coordinator.api.upload(token, listOf(item))
                    } catch (e: Exception) {
                        // If the upload fails, the item is stored again with syncState 0 and the
                        // current time.
                        store.update(item.copy(syncState = 0, updatedAt = System.currentTimeMillis()))
                        e.message
                    }
                } catch (e: Exception) {
                    e.message
                }
                // Errors from the profile lookup, store or token are caught above, so this kind
                // always finishes with Unit.
                return Unit
            }
        }
    }
}
