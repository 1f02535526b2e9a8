package app.core

class DelayedCallAction(
    private val source: ProviderSource,
    private val type: Int,
    private val timeout: Long,
    private val dayOfWeek: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the MPV live screen's toggle creates (a coroutine block; completion unused; [type] 0 or 1). */
    constructor(source: ProviderSource, timeout: Long, index: Int, completion: Any?, type: Int) : this(source, type, timeout, index)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    /**
     * Always uses type 2, the applyTimeout branch, with index stored as dayOfWeek.
     */
    constructor(index: Int, timeout: Long, source: ProviderSource) : this(source, 2, timeout, index)

    suspend fun execute() {
        when (type) {
            0 -> source.callScheduler.schedule(dayOfWeek, timeout)
            1 -> source.callScheduler.reschedule(dayOfWeek, timeout)
            // Only a positive timeout is passed on
            else -> source.callRepository.applyTimeout(dayOfWeek, if (timeout > 0L) timeout else null)
        }
    }
}
