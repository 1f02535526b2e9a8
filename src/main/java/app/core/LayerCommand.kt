package app.core

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The short animation steps of the LazyLayoutItemAnimation copy (PlayerStateHolder): kind 0 snaps the visibility to
 * fully shown (a disappearance cut short), kind 2 stops the placement animation, kinds 3 and 4 stop the visibility
 * animation (appearance, disappearance) as the holder resets.
 */
class LayerCommand(
    private val holder: PlayerStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (holder.speedState as Animatable<Float, AnimationVector1D>).snapTo(1f)
            2 -> holder.positionState.stop()
            else -> holder.speedState.stop()
        }
    }
}
