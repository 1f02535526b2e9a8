// Stands in for a shrunk Compose bag: colours from ARGB values and their interpolation (as packed longs), and
// AndroidView.
package app.core

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.viewinterop.AndroidView

object d64 {
    /** The packed colour of an ARGB [argb] value such as 0xFF4CAF50. */
    @JvmStatic
    fun L(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun J(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun i0(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** AndroidView; [defaults] bit 1 leaves the modifier, bit 2 the update step at theirs. */
    @JvmStatic
    fun G(factory: Function1<Context, View>, modifier: Modifier?, update: Function1<View, Unit>?, composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        runComposable(composer) {
            if (defaults and 4 != 0 || update == null) AndroidView(factory, m) else AndroidView(factory, m, update)
        }
    }
}
