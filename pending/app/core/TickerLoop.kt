package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.oc7
import kotlin.Unit

/**
 * Writes the current wall-clock millis into [clock] and then waits one second, forever.
 * Both values of [variant] behave the same.
 */
class TickerLoop(
    private val clock: oc7,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // There is no exit condition; the loop ends only when one of the two calls throws. Writing
        // before waiting makes the first value land at once.
        while (true) {
            clock.i(System.currentTimeMillis())
            CharClassifier.delayMillis(1000L)
        }
    }
}
