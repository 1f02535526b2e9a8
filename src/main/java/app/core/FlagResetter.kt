package app.core

import androidx.compose.runtime.MutableState

/** A dialog's dismiss action in the parental screens: clears the flag that shows it ([kind] tells the dialogs apart). */
class FlagResetter(private val flag: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        flag.value = false
    }
}
