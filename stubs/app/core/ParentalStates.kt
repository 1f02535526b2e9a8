// Stands in for the shrunk bag that ParentalUtils calls StateFactory: Compose's mutableStateOf and a state list of
// the given items, and the undispatched start of ParentalUtils' copy of withTimeout.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

object ParentalStates {
    @JvmStatic
    fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun stateListOf(items: Collection<Any?>): SnapshotStateList<Any?> = items.toMutableStateList()

    /** withTimeout's block started in the calling thread (the flag is the copy's own; kotlinx ignores it here). */
    @JvmStatic
    fun startUndispatchedIgnoringTimeout(coroutine: TimeoutCoroutine, alwaysRethrow: Boolean, receiver: Any?, block: Function2<*, *, *>): Any? =
        TimeoutStarts.start(coroutine, receiver, block)
}
