/*
 * Implements DelayTimer on top of a TimerSource. awaitDelay runs a fling on the clock and returns
 * what is left of the requested delay. remainingMillis pushes the available delta through the
 * clock's scroll state, flipping it for reversal before and after. Both return zero when disabled.
 */
package app.core

class DelayedTimer(
    private val clock: TimerSource,
    private var enabled: Boolean,
) : DelayTimer {
    override suspend fun awaitDelay(ignored: Long, delayMillis: Long): Millis {
        var elapsed = 0L
        val total = if (enabled) {
            // A fling already running is not restarted, so elapsed stays 0.
            if (!clock.flinging) {
                elapsed = clock.runFling(delayMillis).value
            }
            Millis.remaining(delayMillis, elapsed)
        } else {
            0L
        }
        return Millis(total)
    }

    override fun remainingMillis(
        slot: Int,
        consumedDelta: Long,
        availableDelta: Long,
    ): Long {
        if (!enabled || clock.scrollState.isScrollable()) {
            return 0L
        }
        val axisValue = clock.toAxisValue(availableDelta)
        val flippedDelta = clock.flipIfReversed(axisValue)
        val dispatched = clock.scrollState.dispatchDelta(flippedDelta)
        val flippedResult = clock.flipIfReversed(dispatched)
        return clock.toLongAxis(flippedResult)
    }
}
