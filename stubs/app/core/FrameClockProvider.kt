// Stand-in for a shrunk Compose helper: the context's MonotonicFrameClock, awaited one frame at a time.
package app.core

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

class FrameClockProvider(val clock: MonotonicFrameClock) {
    suspend fun awaitFrame(onFrame: (Long) -> Unit) = clock.withFrameNanos(onFrame)

    companion object {
        fun of(context: CoroutineContext) = FrameClockProvider(context[MonotonicFrameClock] ?: error("no MonotonicFrameClock in $context"))
    }
}
