/*
 * Performs one of fifteen short suspendable actions, chosen by kind, on the object held in arg. p0
 * serves as a position, delay, id or offset, and p1 as an index. Kinds 3 and 10 return a database
 * fetch result, and every other kind returns Unit. The private extensions below give each
 * player-like type a listState whose scrollTo seeks that player to p0.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import androidx.compose.ui.geometry.Offset as PackedOffset
import app.core.RoomFetch as ItemDao
import app.core.OffsetSprings as SpringSpecs
import app.core.LoaderHost as SearchController

/**
 * p1 is only read by kind 2, and the secondary constructor fixes it at 0.
 */
class TaskStep(
    private val kind: Int,
    private val p0: Long,
    private val p1: Int,
    private var arg: kotlin.Any?,
) : CollectorTask() {
    /** The form the player view models launch: (receiver, position, completion, kind). */
    constructor(arg: kotlin.Any?, p0: Long, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, p0, 0, arg)

    /**
     * The result of run(scope) is discarded here; no branch uses the scope itself.
     */
    override suspend fun run() {
        kotlinx.coroutines.coroutineScope { this@TaskStep.run(this) }
    }
    suspend fun run(scope: CoroutineScope2): kotlin.Any? {
        when (kind) {
            0 -> {
                val new = arg as HandlerHost
                val inner = new.handler
                inner.handle(p0)
            }
            1 -> {
                // If cancelled during the delay, the value is never set.
                kotlinx.coroutines.delay(p0)
                val new = arg as MutableValue
                new.setValue(true)
            }
            2 -> {
                val this_ = arg as MovieContext
                val p1 = p1
                val p0 = p0
                val current = this_.selectedIndex
                // Nothing happens only when index, id and loaded data all match. With
                // selectedIndex 2, selectedId 7 and data present, a call with p1=2, p0=7 is a
                // no-op, while p1=3 updates both fields, publishes the pair (3, 7) and launches a
                // load.
                if (current == null || current != p1 || this_.selectedId != p0 ||
                    (this_.uiState.getValue() as MovieUiState).data == null
                ) {
                    // A repeat call with the same pair is skipped only once data is non-null;
                    // until then each call relaunches the load.
                    this_.selectedIndex = p1
                    this_.selectedId = p0
                    // A null expectation makes update set the pair unconditionally.
                    this_.selection.update(null, ObjectPair(p1, p0))
                    // Last argument is the default-argument mask (context and start left at defaults).
                    CoroutineLauncher.launch(
                        ScopeProvider.scopeOf(this_),
                        null,
                        null,
                        MovieLoadTask(p0, this_, p1, null, 1),
                        3,
                    )
                }
            }
            3 -> {
                val new = arg as FlowController
                val k = new.store
                return ItemDao.fetch(k.database, true, false, ContentQuery(29, p0))
            }
            4 -> {
                val new = arg as PlayerViewModel
                // p0 passes through Int before SeekTarget widens it back, so only positions within
                // Int range arrive unchanged.
                new.listState.scrollTo(p0.toInt())
            }
            5 -> {
                val new = arg as StreamTask
                new.listState.scrollTo(p0.toInt())
            }
            6 -> {
                val new = arg as SeasonRepository
                new.listState.scrollTo(p0.toInt())
            }
            7 -> {
                val new = arg as SearchController
                val i = new.loader
                i.load(p0)
            }
            8 -> {
                val new = arg as DragOffsetState
                // The spring back to zero starts from the snapped offset.
                new.offset.snapTo(PackedOffset(p0))
                val animator = new.offset
                // Two floats (1f, 1f) packed into one long as the visibility threshold.
                val threshold = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                val spec = SpringSpecs.spring(0.0f, 400.0f, PackedOffset(threshold), 1)
                // Last argument is the default-argument mask.
                OffsetAnimator.animateTo(animator, PackedOffset(0L), spec, null, 12)
                // animateTo suspends until the spring finishes, so the drag is cleared only after
                // the offset is back at zero.
                new.activeDrag.setValue(null)
            }
            9 -> {
                val new = arg as OffsetAnimator
                OffsetAnimator.animateTo(new, PackedOffset(p0), AnimationSpecs.defaultSpring, null, 12)
            }
            10 -> {
                val new = arg as MediaRepository
                val k = new.store
                return ItemDao.fetch(k.database, true, false, SeriesMovieQuery(26, p0))
            }
            11 -> {
                // The total wait is p0 ms when p0 is at least 8. For a smaller p0 the first delay
                // returns at once, so the wait is 8 ms.
                kotlinx.coroutines.delay(p0 - 8L)
                kotlinx.coroutines.delay(8L)
                val new = arg as TimeoutGate
                val continuation = new.continuation
                // With no stored continuation, the timeout passes without effect.
                if (continuation != null) {
                    continuation.resumeWith(kotlin.Result.failure(TimeoutError(p0)))
                }
            }
            12 -> {
                val new = arg as MediaPlayerViewModel
                new.listState.scrollTo(p0.toInt())
            }
            13 -> {
                val new = arg as VlcPlayerViewModel
                new.listState.scrollTo(p0.toInt())
            }
            else -> {
                // Reached by any kind outside 0 to 13.
                val new = arg as SeriesDetailSync
                new.listState.scrollTo(p0.toInt())
            }
        }
        // Shared result for every kind except 3 and 10, which return from their own branches.
        return kotlin.Unit
    }
}

/** Kinds 12/13 (setTimeAsync / seekAsync): the VLC view models' seek, read here as listState.scrollTo(ms). */
private class SeekTarget(private val seek: (Long) -> Unit) {
    /**
     * Widens the Int position back to Long for the seek call.
     */
    fun scrollTo(timeMs: Int) = seek(timeMs.toLong())
}

/**
 * Each access builds a new SeekTarget bound to this view model's seekTo.
 */
private val MediaPlayerViewModel.listState: SeekTarget
    get() = SeekTarget { seekTo(it) }

private val VlcPlayerViewModel.listState: SeekTarget
    get() = SeekTarget { seekTo(it) }

private val PlayerViewModel.listState: SeekTarget
    get() = SeekTarget { seekTo(it) }

private val StreamTask.listState: SeekTarget
    get() = SeekTarget { seekTo(it) }

private val SeasonRepository.listState: SeekTarget
    get() = SeekTarget { seekTo(it) }

/** The VLC series player's seek (its player's time). */
private val SeriesDetailSync.listState: SeekTarget
    get() = SeekTarget { player?.time = it }

/** Kind 3: the movie repository's database. */
private val FlowController.store: StoreRef get() = StoreRef(database)

/** ContentQuery(arity, accountId): the account's statement of that arity. */
private fun ContentQuery(arity: Int, accountId: Long) = ContentQuery(accountId, 0, arity)

/** A state flow set as StateFlowImpl.updateState(expected, new) does: a null expectation sets it unconditionally. */
@Suppress("UNCHECKED_CAST")
private fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.update(expected: Any?, value: T) {
    // With a non-null expectation, the value changes only if the current value equals it, and the
    // compareAndSet result is dropped.
    if (expected == null) this.value = value else compareAndSet(expected as T, value)
}
