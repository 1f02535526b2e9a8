/*
 * Chains the timer's postFling, then runFling on the remainder, then preFling.
 */
package app.core

class ElapsedTimeFetcher(private val timer: TimerSource) {
    suspend fun fetch(available: Millis): Millis {
        val consumed1 = timer.nestedScroll.postFling(available)
        val remaining = Millis(available - consumed1)
        val fling = timer.runFling(remaining)
        val consumed2 = remaining - fling
        val leftover = timer.nestedScroll.preFling(consumed2, fling)
        // For example, available 100, postFling 30, fling 50 and leftover 10 give 100 - (50 - 10)
        // = 60.
        return Millis(available - Millis(fling - leftover))
    }
}
