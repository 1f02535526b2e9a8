package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

/** A shown/hidden panel's state as the player controls take it: whether it shows, and the calls that show and hide it. */
class WindowState(
    @JvmField val visible: Boolean,
    @JvmField val show: Function0<Unit>,
    @JvmField val hide: Function0<Unit>,
)

object WindowStates {
    /**
     * The panel's state, remembered across recompositions (and saved), starting at [initial] (bit 0 of [defaults]:
     * hidden); reading it here recomposes the caller when it changes.
     */
    @JvmStatic
    fun rememberWindowState(initial: Boolean, composer: Composer, defaults: Int): WindowState = composeValue(composer) {
        val shown = rememberSaveable { mutableStateOf(if (defaults and 1 != 0) false else initial) }
        val show = remember(shown) { { shown.value = true } }
        val hide = remember(shown) { { shown.value = false } }
        WindowState(shown.value, show, hide)
    }
}
