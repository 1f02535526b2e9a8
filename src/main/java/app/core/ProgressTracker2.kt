package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The catch-up timeline of a player view model: the programmes of the channel's catch-up window
 * (from [loader]), a position on that timeline (milliseconds from the window's start), and the
 * programme that a seek lands in, handed to [onProgram] so that the player loads its stream.
 *
 * The view models read its state under their own names (the shrunk holder had one field name per
 * reading file): [active] = [enabled] = [offsetMode] (catch-up mode is on), [progress] =
 * [positionFlow] (the timeline position), [source] = [seekFlow] (the programme being played),
 * [seekPosition] = [cachedFlow] (the last seek target), [offset] = [baseOffset] (where the loaded
 * stream starts on the timeline: the player's own time plus it is the timeline position).
 * [job] and [pendingJob] both hold the running refresh (PlayerViewModel4 clears one, VlcPlayerViewModel
 * the other). Nothing runs until [refresh] is called.
 */
class ProgressTracker2(
    private val scope: CoroutineScope,
    private val loader: suspend () -> List<CatchupProgram>?,
    private val onProgram: (CatchupProgram) -> Unit,
) {
    @JvmField val active = MutableStateFlow(false)
    @JvmField val enabled = active
    @JvmField val offsetMode = active

    @JvmField val progress = MutableStateFlow(0L)
    @JvmField val positionFlow = progress

    @JvmField val source = MutableStateFlow<CatchupProgram?>(null)
    @JvmField val seekFlow = source

    @JvmField val seekPosition = MutableStateFlow<Long?>(null)
    @JvmField val cachedFlow = seekPosition

    @JvmField val offset = MutableStateFlow(0L)
    @JvmField val baseOffset = offset

    /** The window's programmes in start order. */
    @JvmField val programs = MutableStateFlow<List<CatchupProgram>>(emptyList())

    @JvmField var job: Job? = null
    @JvmField var pendingJob: Job? = null

    /** Where the window starts (epoch milliseconds), or 0 with no programmes. */
    fun windowStart(): Long = programs.value.firstOrNull()?.start ?: 0L

    /** The timeline's length so far: up to now, never past the last programme's end. */
    fun availableLength(): Long {
        val list = programs.value
        if (list.isEmpty()) return 0L
        val end = minOf(System.currentTimeMillis(), list.maxOf { it.end() })
        return (end - windowStart()).coerceAtLeast(0L)
    }

    /**
     * Loads the window again (cancelling a running load): catch-up mode is on while it has
     * programmes. Then, while on, the timeline's live edge is kept: a position past it is pulled back.
     */
    fun refresh() {
        job?.cancel(null)
        pendingJob?.cancel(null)
        val running = scope.launch {
            val list = loader().orEmpty().filter { it.duration > 0 }.sortedBy { it.start }
            programs.value = list
            active.value = list.isNotEmpty()
            if (list.isEmpty()) {
                source.value = null
                seekPosition.value = null
                offset.value = 0L
                return@launch
            }
            while (isActive && active.value) {
                val edge = availableLength()
                if (progress.value > edge) progress.value = edge
                delay(1_000L)
            }
        }
        job = running
        pendingJob = running
    }

    /** A timeline position kept within what can be played: not before the window, not past now. */
    fun adjust(position: Long): Long = position.coerceIn(0L, availableLength())

    fun adjustPosition(position: Long): Long = adjust(position)

    /**
     * The programme under a timeline position, with the resume point inside it; null when catch-up
     * is off or the position is in no programme (a gap in the guide).
     */
    fun findOption(position: Long): CatchupProgram? {
        if (!active.value) return null
        val at = windowStart() + adjust(position)
        val program = programs.value.lastOrNull { it.start <= at && at < it.end() } ?: return null
        return program.copy(resumePosition = at - program.start)
    }

    fun qualityFor(position: Long): CatchupProgram? = findOption(position)

    /**
     * Seeks on the timeline (catch-up mode only): records the target, and when it falls in a
     * programme makes that the played one (its start becomes the offset) and hands it on.
     */
    fun seekTo(position: Long) {
        if (!active.value) return
        val target = adjust(position)
        seekPosition.value = target
        progress.value = target
        val program = findOption(target) ?: return
        offset.value = target - program.resumePosition
        source.value = program
        onProgram(program)
    }

    fun seekWithinOffset(position: Long) = seekTo(position)
}
