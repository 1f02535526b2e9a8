// Stands in for kotlinx.coroutines' MutableStateFlow factory and StateFlowImpl.updateState(expected, new) as the shrunk code names them.
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

object MutableStates {
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean =
    if (expected == null) { this.value = value; true } else compareAndSet(expected as T, value)

fun <T> MutableStateFlow<T>.setState(value: T) {
    this.value = value
}
