package app.core

import androidx.compose.runtime.MutableState

/** Closes the open filter group sheet (the open group goes back to none). */
class GroupCloseHandler(private val openGroup: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        openGroup.value = null
    }
}
