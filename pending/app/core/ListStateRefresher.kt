/*
 * With kind 0 this searches channels over the stored interval, but only when enabled is true. With
 * any other kind it loads timestamps. If there are enough, it publishes them to listState and
 * turns enabled on. If not, it sets the interval to 0 and the result to true.
 */
package app.core

/**
 * Refreshes the channel list state.
 */
class ListStateRefresher(
    private val repository: ChannelViewModel,
    private val listState: MutableValue<List<*>>?,
    private val enabled: MutableValue<Boolean>,
    private val intervalMillis: MutableValue<Long>,
    private val resultState: MutableValue<Any?>,
    private val kind: Int,
) {
    /**
     * Builds the kind 0 form, with no listState.
     */
    constructor(
        repository: ChannelViewModel,
        enabled: MutableValue<Boolean>,
        intervalMillis: MutableValue<Long>,
        resultState: MutableValue<Any?>,
    ) : this(repository, null, enabled, intervalMillis, resultState, 0)

    suspend fun invokeSuspend() {
        if (kind != 0) {
            refresh()
            return
        }
        if (!enabled.getValue()!!) return
        val interval = intervalMillis.getValue()
        resultState.setValue(repository.searchChannelsWithinInterval(interval!!))
    }

    suspend fun refresh() {
        val timestamps = repository.loadLatestTimestamp()
        // With two or more timestamps, for example three, the list is published. With zero or one,
        // the else branch resets the state instead.
        if (timestamps.size >= 2) {
            listState!!.setValue(timestamps)
            enabled.setValue(true)
        } else {
            intervalMillis.setValue(0L)
            resultState.setValue(true)
        }
    }
}
