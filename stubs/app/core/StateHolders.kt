// Stands in for kotlinx.coroutines' shrunk StateFlowKt.MutableStateFlow factory, under the name the callers use.
package app.core

import kotlinx.coroutines.flow.MutableStateFlow

object StateHolders {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun intState(value: Int): MutableStateFlow<Any?> = MutableStateFlow(value)
}
