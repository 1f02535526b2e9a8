// Stands in for the shrunk bag that ParentalUtils calls StateFactory: Compose's mutableStateOf and a state list of
// the given items.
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
}
