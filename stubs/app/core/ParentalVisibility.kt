// Stands in for the shrunk call of AnimatedVisibility in its compiled form (visible, modifier, enter, exit, label,
// content, composer, changed flags, default mask: bit 1 = no modifier, bit 4 = default label), and the completion
// handler that ParentalUtils' copy of withTimeout registers.
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object ParentalVisibility {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: Function3<AnimatedVisibilityScope, Composer, Int, Any?> = content as? ComposableLambda ?: content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
        runComposable(composer) {
            AnimatedVisibility(
                visible = visible,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enter = enter,
                exit = exit,
                label = if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label,
            ) { body.invoke(this, currentComposer, 0) }
        }
    }

    @JvmStatic
    fun invokeOnCompletion(job: kotlinx.coroutines.Job, onCancelling: Boolean, handler: Function1<Throwable?, Unit>) =
        TimeoutCompletion.invokeOnCompletion(job, onCancelling, handler)
}
