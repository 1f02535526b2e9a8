// Stands in for a shrunk material3 bag: the outlined text field's default colours; f packs a TextRange.
package app.core

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer

object iy4 {
    /** TextRange(start, end) as its packed value (start << 32 | end). */
    @JvmStatic
    fun f(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun q(composer: Composer): TextFieldColors {
        var colors: TextFieldColors? = null
        runComposable(composer) { colors = OutlinedTextFieldDefaults.colors() }
        return colors!!
    }
}
