// Stands in for a shrunk bag of Compose calls in their compiled form, as PlayerUtils calls it: ui's
// Modifier.pointerInput (a gesture block keyed on nothing that changes) and runtime's rememberComposableLambda.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object ComposeLambdas {
    @JvmStatic
    fun pointerInput(modifier: Modifier, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(Unit, handler)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): Any = composeValue(composer) { rememberComposableLambda(key, true, block) }
}
