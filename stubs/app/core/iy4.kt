// Stands in for a shrunk material3 bag: the outlined text field's default colours.
package app.core

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object iy4 {
    @JvmStatic
    fun q(composer: Composer): TextFieldColors {
        var colors: TextFieldColors? = null
        show(composer) { colors = OutlinedTextFieldDefaults.colors() }
        return colors!!
    }

    /** Runs [content] in [composer] as the compiled code would call it. */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
