package app.core

import androidx.compose.runtime.MutableState

/** Dismissing the PIN check hides it and drops the action that waited for it (it does not run). */
class PinDismissHandler(private val kind: Int, private val showVerifyPin: MutableState<Any?>, private val pendingAction: MutableState<Any?>) :
    Function0<Unit> {
    override fun invoke() {
        showVerifyPin.value = false
        pendingAction.value = null
    }
}
