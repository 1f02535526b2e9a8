package app.core

import kotlinx.coroutines.sync.Mutex
import androidx.compose.ui.unit.Density as ScrollDensity

/**
 * Forwards every [ScrollDensity] member to [density] and adds a one-shot
 * finish/cancel signal.
 *
 * [finish] and [cancel] release a caller suspended in [awaitSettled], which
 * then reports whether the signal was a finish. [awaitIdle] takes the lock and
 * clears both flags for the next round.
 */
class DelegatingScrollDensity(density: ScrollDensity) :
    ScrollDensity by density {
    private var finishRequested = false
    private var cancelRequested = false
    private val signal = Mutex()

    fun cancel() {
        cancelRequested = true
        // Mutex.unlock throws on an unlocked mutex, so repeated or unpaired calls are guarded.
        if (signal.isLocked) signal.unlock(null)
    }

    fun finish() {
        finishRequested = true
        if (signal.isLocked) signal.unlock(null)
    }

    suspend fun awaitIdle() {
        signal.lock()
        finishRequested = false
        cancelRequested = false
    }

    suspend fun awaitSettled(): Boolean {
        if (!finishRequested && !cancelRequested) {
            // Waits until finish or cancel releases the lock taken in awaitIdle, then frees it
            // again.
            signal.lock()
            signal.unlock(null)
        }
        // True even when cancel was also called.
        return finishRequested
    }
}
