package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.collections.ArrayDeque as FilterList

class RateLimiter2 {

    private val mutex = Mutex()
    private val timestamps = FilterList<Long>()

    /**
     * Waits based on the oldest entry, and again if the window is still full on waking: with 40
     * entries and the oldest 7000 ms old, it waits 3000 ms.
     */
    suspend fun acquire() {
        var waitMs: Long
        mutex.withLock {
            val now = System.currentTimeMillis()
            // Remove entries older than 10 seconds
            while (timestamps.isNotEmpty() && now - timestamps.first() > 10000) {
                timestamps.removeFirst()
            }
            waitMs = if (timestamps.size < 40 || timestamps.isEmpty()) {
                0
            } else {
                // Wait until the oldest entry expires out of the 10s window
                (10000 - (now - timestamps.first())).coerceAtLeast(0)
            }
        }
        // Delays outside the lock so other callers are not blocked meanwhile.
        if (waitMs > 0) delay(waitMs)
        val recorded = mutex.withLock {
            val now = System.currentTimeMillis()
            // Time passed during the delay, so prune again before recording.
            while (timestamps.isNotEmpty() && now - timestamps.first() > 10000) {
                timestamps.removeFirst()
            }
            val free = timestamps.size < 40
            if (free) timestamps.addLast(now)
            free
        }
        if (!recorded) acquire()
    }
}
