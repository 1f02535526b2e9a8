// A text field's onValueChange that stores the new value in its state (MutableState or MutableValue); the kind is the bag's case.
package app.core

import androidx.compose.runtime.MutableState

class StateLambda(@JvmField val state: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (state) {
            is MutableState<*> -> (state as MutableState<Any?>).value = value
            is MutableValue -> state.setValue(value)
        }
        return Unit
    }
}
