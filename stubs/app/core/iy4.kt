// Stands in for a shrunk material3 bag: the outlined text field's default colours; f packs a TextRange; e gives
// content its enabled or disabled colour.
package app.core

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalContentColor

object iy4 {
    @JvmStatic
    fun p(a: Any?, b: Any?): Boolean = a == b

    /** TextRange(start, end) as its packed value (start << 32 | end). */
    @JvmStatic
    fun f(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun q(composer: Composer): TextFieldColors {
        var colors: TextFieldColors? = null
        runComposable(composer) { colors = OutlinedTextFieldDefaults.colors() }
        return colors!!
    }

    /**
     * Content shown enabled or not (PlayerUtils5.ToggleContent): the content colour at full strength when [enabled],
     * else at material's disabled strength (0.38). Guess: only the flag and the content reach it.
     */
    @JvmStatic
    @Composable
    fun e(enabled: Boolean, content: @Composable () -> Unit) {
        val color = LocalContentColor.current
        CompositionLocalProvider(LocalContentColor provides color.copy(alpha = if (enabled) color.alpha else 0.38f)) {
            content()
        }
    }
}
