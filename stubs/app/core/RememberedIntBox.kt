// Stands in for Compose's remembered int state as ParentalUtils reads it (readInt = intValue): the real
// mutableIntStateOf, wrapped.
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class RememberedIntBox(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun readInt(): Int = intValue
}
