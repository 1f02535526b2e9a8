// Stands in for a shrunk material3 bag: the filled and outlined button colours, given as packed colour longs.
package app.core

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object yh0 {
    /** ButtonDefaults.ContentPadding (CategoryEditorContent's buttons). */
    @JvmField val a: androidx.compose.foundation.layout.PaddingValues = ButtonDefaults.ContentPadding

    /** ButtonDefaults.MinWidth and MinHeight, in dp. */
    @JvmField val c: Float = ButtonDefaults.MinWidth.value
    @JvmField val d: Float = ButtonDefaults.MinHeight.value

    /** ButtonDefaults.buttonColors; [defaults] bits 0 to 3 leave container, content, disabled container, disabled content at theirs. */
    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, defaults: Int): ButtonColors {
        fun pick(bit: Int, color: Long) = if (defaults and (1 shl bit) != 0) Color.Unspecified else Color(color.toULong())
        var colors: ButtonColors? = null
        runComposable(composer) {
            colors = ButtonDefaults.buttonColors(pick(0, container), pick(1, content), pick(2, disabledContainer), pick(3, disabledContent))
        }
        return colors!!
    }

    /** ButtonDefaults.outlinedButtonColors with [content] as the content colour. */
    @JvmStatic
    fun f(content: Long, composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        runComposable(composer) { colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(content.toULong())) }
        return colors!!
    }
}
