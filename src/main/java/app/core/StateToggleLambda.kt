package app.core

import androidx.compose.runtime.MutableState

/**
 * Flips a player sheet's or dialog's visibility flag: the controls' buttons open their sheet with it and the sheets
 * close themselves with it. [kind] is the case number the shrinker gave each use in one merged lambda class.
 */
class StateToggleLambda(private val visible: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = visible.value != true
    }
}
