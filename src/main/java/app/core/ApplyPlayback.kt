package app.core

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The appearance animation of the LazyLayoutItemAnimation copy (PlayerStateHolder.applyPlayback): the item's layer
 * fades in along its fade-in spec, from 0 when no disappearance was running (isRestart), else from where the
 * visibility is; the layer's alpha follows each frame, and the holder's appearance flag (isRunning) clears at the end.
 */
class ApplyPlayback(
    private val isRestart: Boolean,
    private val holder: PlayerStateHolder,
    private val spec: FiniteAnimationSpec<*>,
    private val layer: GraphicsLayer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val visibility = holder.speedState as Animatable<Float, AnimationVector1D>
        if (isRestart) {
            visibility.snapTo(0f)
        }
        visibility.animateTo(1f, spec as FiniteAnimationSpec<Float>) {
            layer.alpha = value
        }
        (holder.isRunning as MutableState<Boolean>).value = false
    }
}
