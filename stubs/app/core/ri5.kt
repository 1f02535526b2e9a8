// Stands in for a shrunk Compose helper reading a Boolean state (null reads false).
package app.core

import androidx.compose.runtime.MutableState

object ri5 {
    @JvmStatic fun d(state: MutableState<*>?): Boolean = state?.value == true
}
