// Stands in for the shrunk rememberLazyListState call (its compiled form with every argument defaulted).
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

object ParentalLists {
    @JvmStatic
    fun rememberState(composer: Composer): LazyListState = composeValue(composer) { rememberLazyListState() }
}
