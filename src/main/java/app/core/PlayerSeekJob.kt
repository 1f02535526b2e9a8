package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The placement-animation cancel of the LazyLayoutItemAnimation copy (PlayerStateHolder), as LazyMeasuredItem launches it
 * (kind 1) when an item and its animated offset both lie past the same edge: snaps the placement delta to zero and marks
 * the placement animation as done. (Written with PlayerStateHolder's LayerCommand in mind; kept in pending with them.)
 */
class PlayerSeekJob(
    private val holder: PlayerStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.positionState as Animatable<TimeMillis, AnimationVector2D>).snapTo(TimeMillis(0L))
        (holder.positionFlow as MutableState<Any?>).value = TimeMillis(0L)
        (holder.isBuffering as MutableState<Any?>).value = false
    }
}
