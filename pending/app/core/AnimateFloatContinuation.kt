/*
 * Moves a ResultHolder's target to a Dp level, snapping or animating through Checks.animateTo, and
 * does nothing when that level is already targeted. The first class animates from the interaction
 * held in the task state and afterwards stores the current one there; the second picks its
 * starting interaction from the level currently targeted.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Dp

internal class AnimateFloatContinuation(
    private val `$receiver`: ResultHolder,
    private val `$fraction`: Float,
    private val `$animate`: Boolean,
    private val `$current`: Any?,
    private val `$task`: MutableState<Any?>
) {
    suspend fun invoke(`$this$launch`: CoroutineScope) {
        // An early return here also leaves the task state untouched.
        if (Dp(`$receiver`.targetState.value.value) == Dp(`$fraction`)) return
        if (!`$animate`) {
            `$receiver`.snapTo(Dp(`$fraction`))
        } else {
            val onProgress = `$task`.value
            Checks.animateTo(`$receiver`, `$fraction`, onProgress, `$current`)
        }
        // This runs after either branch, so the next launch animates from this interaction.
        `$task`.value = `$current`
    }
}

internal class AnimateToLevelContinuation(
    private val `$receiver`: ResultHolder,
    private val `$fraction`: Float,
    private val `$animate`: Boolean,
    private val `$levels`: ElevationLevels,
    private val `$current`: Any?
) {
    suspend fun invoke(`$this$launch`: CoroutineScope) {
        if (Dp(`$receiver`.targetState.value.value) == Dp(`$fraction`)) return
        if (!`$animate`) {
            `$receiver`.snapTo(Dp(`$fraction`))
        } else {
            // The starting event is derived from the level currently targeted.
            val level = `$receiver`.targetState.value.value
            // A target of 0 starts from a press, and the hovered level starts from a hover; any
            // other level passes null.
            val previous = when {
                Dp(level) == Dp(0f) -> PressEvent(0L)
                Dp(level) == Dp(`$levels`.hoveredLevel) -> HoverEvent()
                Dp(level) == Dp(0f) -> FocusEvent()
                else -> null
            }
            Checks.animateTo(`$receiver`, `$fraction`, previous, `$current`)
        }
    }
}
