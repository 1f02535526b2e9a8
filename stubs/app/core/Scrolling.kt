// Stands in for foundation's rememberScrollState and Modifier.verticalScroll in their compiled form.
package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Scrolling {
    /**
     * Always starts at 0 here; the library's rememberScrollState takes the start position as an
     * argument.
     */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState {
        var state: ScrollState? = null
        runComposable(composer) { state = rememberScrollState(0) }
        return state!!
    }

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
