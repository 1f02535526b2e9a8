// Stands in for the shrunk bag that ParentalUtils calls TextAndFlowHelpers: Guava's lenient format, and Compose's
// collectAsState in its compiled form (flow, initial, composer, changed flags, default mask; bit 1 = the default context).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.google.common.base.Strings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object ParentalText {
    @JvmStatic
    fun format(template: String, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    @JvmStatic
    fun collectAsState(flow: Flow<Any?>, initial: Any?, composer: Composer, changed: Int, defaults: Int): State<Any?> =
        composeValue(composer) { flow.collectAsState(initial) }

    @JvmStatic
    fun collectStateAsState(flow: StateFlow<Any?>, composer: Composer): State<Any?> =
        composeValue(composer) { flow.collectAsState() }
}
