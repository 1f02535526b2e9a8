// Stands in for a shrunk material3 bag: the outlined text field's default colours.
package app.core

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer

object iy4 {
    @JvmStatic
    fun q(composer: Composer): TextFieldColors {
        var colors: TextFieldColors? = null
        runComposable(composer) { colors = OutlinedTextFieldDefaults.colors() }
        return colors!!
    }
}
