package app.core

class DelayedCallAction(
    private val source: ProviderSource,
    private val type: Int,
    private val timeout: Long,
    private val dayOfWeek: Int,
) {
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
