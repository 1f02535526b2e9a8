// Stands in for the shrunk bag that ParentalUtils calls StateFactory: Compose's mutableStateOf and a state list of
// the given items (Repository, a snapshot state list), and the undispatched start of ParentalUtils' copy of withTimeout.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ParentalStates {
    @JvmStatic
    fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun stateListOf(items: Collection<Any?>): Repository = Repository().apply { addAll(items) }

    /** withTimeout's block started in the calling thread (the flag is the copy's own; kotlinx ignores it here). */
    @JvmStatic
    fun startUndispatchedIgnoringTimeout(coroutine: TimeoutCoroutine, alwaysRethrow: Boolean, receiver: Any?, block: Function2<*, *, *>): Any? =
        TimeoutStarts.start(coroutine, receiver, block)
}
