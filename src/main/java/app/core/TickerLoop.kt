package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import androidx.compose.runtime.MutableLongState as oc7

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
            clock.longValue = System.currentTimeMillis()
            kotlinx.coroutines.delay(1000L)
        }
    }
}
