/*
 * Allows at most 40 acquisitions in any sliding 10-second window, keeping each granted time in a
 * deque guarded by a mutex.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val RATE_LIMIT_WINDOW_MS = 10_000L
private const val RATE_LIMIT_MAX_REQUESTS = 40

class RateLimiter {
    val mutex = Mutex()
    val timestamps = ArrayDeque<Long>()

    suspend fun acquire() {
        val waitMs = mutex.withLock {
            val now = System.currentTimeMillis()
            // Drop timestamps older than the window
            while (timestamps.isNotEmpty() && now - timestamps.first() > RATE_LIMIT_WINDOW_MS) {
                timestamps.removeFirst()
            }
            if (timestamps.size < RATE_LIMIT_MAX_REQUESTS) {
                0L
            } else {
                val oldestRequest = timestamps.first()
                // For example, with 40 stamps and the oldest 7,000 ms old, the wait is 3,000 ms,
                // when that stamp leaves the window.
                val waitTime = RATE_LIMIT_WINDOW_MS - (now - oldestRequest)
                if (waitTime > 0) waitTime else 0L
            }
        }

        // The sleep happens outside the lock, so other callers are not blocked meanwhile.
        if (waitMs > 0) {
            delay(waitMs)
        }

        // The window is checked again because other callers may have filled it during the sleep;
        // in that case the recursive call waits again.
        val recorded = mutex.withLock {
            val now = System.currentTimeMillis()
            while (timestamps.isNotEmpty() && now - timestamps.first() > RATE_LIMIT_WINDOW_MS) {
                timestamps.removeFirst()
            }
            if (timestamps.size < RATE_LIMIT_MAX_REQUESTS) {
                timestamps.addLast(now)
                true
            } else {
                false
            }
        }
        if (!recorded) acquire()
    }
}
