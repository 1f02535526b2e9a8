// Stands in for a shrunk foundation name of rememberLazyListState (the list's scroll state at the top).
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

object ej4 {
    @JvmStatic fun a(composer: Composer): LazyListState = composeValue(composer) { rememberLazyListState() }
}
