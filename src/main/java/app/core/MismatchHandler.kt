package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The clock of the parental and profile state: every change of a parental rule and every switch of
 * profile moves it on, so that what filters content by those rules reads them again.
 */
class MismatchHandler {
    private val ticks = MutableStateFlow(0L)

    /** The number of changes so far; emits on each. */
    val changes: StateFlow<Long> get() = ticks

    fun tick() = ticks.update { it + 1 }

    fun onProfileChanged() = tick()
}
