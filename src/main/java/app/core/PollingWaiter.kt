/*
 * Waits for condition to turn positive, then passes its latest value and the stored settings to
 * the repository's segment refresh.
 */
package app.core

import kotlinx.coroutines.delay as pauseMillis

class PollingWaiter(
    private val condition: () -> Number,
    private val dispatcher: SkipSegmentRepository,
    private val key: String,
    private val threshold: Int?,
    private val minValue: Int,
    private val maxValue: Int,
    private val enabled: Boolean,
    private val minLimit: Int?,
    private val maxLimit: Int?
) {
    suspend fun waitForCondition() {
        // Polls every 200 ms for up to 3000 ms until the condition reports a positive value
        var elapsed = 0
        // There are at most 15 sleeps of 200 ms; a condition still at 0 or below after 3000 ms
        // ends the loop without error, and the refresh runs anyway.
        while (elapsed < 3000 && condition().toLong() <= 0L) {
            pauseMillis(200L)
            elapsed += 200
        }
        
        val count = condition().toLong()
        val safeCount = if (count >= 0) count else 0L
        
        dispatcher.refreshSegments(
            key, threshold!!, minValue, maxValue, enabled, safeCount, minLimit, maxLimit
        )
    }
}
