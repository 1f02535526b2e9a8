package app.core

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effects of PersonIcons (a lambda bag of suspend blocks; kind picks it; the body is in no file). 1:
 * rememberFlagState's effect: the flag [b] is true while [a] reports a press, false once it is released or
 * cancelled.
 */
class PressedStateEffect(private val a: Any?, private val b: Any?, private val unused: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val flag = b as MutableState<Boolean>
        (a as InteractionSource).interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> flag.value = true
                is PressInteraction.Release, is PressInteraction.Cancel -> flag.value = false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
