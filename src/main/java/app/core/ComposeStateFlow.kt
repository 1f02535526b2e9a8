package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A Compose state seen as a MutableStateFlow: the value is the state's own, so what a caller sets through the
 * flow (value, compareAndSet, emit) is what the screen shows, and a collector sees each new value. AuthViewModel's
 * dialogState, which the M3U form (ScreenContentLambda case 3) updates, stands over its uiState this way.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ComposeStateFlow<T>(private val state: MutableState<T>) : MutableStateFlow<T> {
    private val subscribers = MutableStateFlow(0)

    override var value: T
        get() = state.value
        set(v) {
            state.value = v
        }

    @Synchronized
    override fun compareAndSet(expect: T, update: T): Boolean {
        if (state.value != expect) return false
        state.value = update
        return true
    }

    override val replayCache: List<T> get() = listOf(state.value)

    override val subscriptionCount: StateFlow<Int> get() = subscribers

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    @ExperimentalCoroutinesApi
    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        subscribers.value += 1
        try {
            snapshotFlow { state.value }.collect(collector)
            awaitCancellation()
        } finally {
            subscribers.value -= 1
        }
    }
}
