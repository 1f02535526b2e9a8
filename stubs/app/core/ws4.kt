// Stands in for a shrunk foundation bag: Spacer.
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ws4 {
    @JvmStatic
    fun g(composer: Composer, modifier: Modifier) {
        show(composer) { Spacer(modifier) }
    }

    /** Runs [content] in [composer] as the compiled code would call it. */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
