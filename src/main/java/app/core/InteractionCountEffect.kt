package app.core

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effects of PersonIcons (a lambda bag of suspend blocks; kind picks it). 8: a segmented button counts its ongoing
 * press, focus and hover interactions from [a] into [b] (its z-order), as material3's interactionCountAsState.
 */
class InteractionCountEffect(private val kind: Int, private val a: Any?, private val b: Any?, private val unused: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        val count = b as MutableIntState
        (a as InteractionSource).interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press, is FocusInteraction.Focus, is HoverInteraction.Enter -> count.intValue++
                is PressInteraction.Release, is PressInteraction.Cancel, is FocusInteraction.Unfocus,
                is HoverInteraction.Exit -> count.intValue--
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
