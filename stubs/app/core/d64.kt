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
import androidx.compose.ui.layout.layout
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

object d64 {
    // PersonIcons' fixed composable contents (the compiled singletons; their bodies are in no file, these read the
    // calls): the download row's icon buttons, the dialogs' titles and texts, and the confirm slots of the
    // delete-all and storage dialogs, whose choices are in their text content (empty confirm slot).
    private fun slot(key: Int, content: @Composable () -> Unit): e91 = e91(content, false, key)
    private fun icon(key: Int, image: ImageVector, label: Int): e91 =
        slot(key) { Icon(image, contentDescription = stringResource(label)) }
    private fun text(key: Int, label: Int): e91 = slot(key) { Text(stringResource(label)) }

    @JvmField val s: e91 = text(-1, R.string.delete_download)
    @JvmField val v: e91 = text(-2, R.string.cancel_download)
    @JvmField val w: e91 = icon(-3, Icons.Filled.Stop, R.string.cast_stop)
    @JvmField val x: e91 = icon(-4, Icons.Filled.Close, R.string.cancel)
    @JvmField val y: e91 = icon(-5, Icons.Filled.Pause, R.string.pause)
    @JvmField val z: e91 = icon(-6, Icons.Filled.Close, R.string.cancel)
    @JvmField val A: e91 = icon(-7, Icons.Filled.Close, R.string.cancel)
    @JvmField val B: e91 = icon(-8, Icons.Filled.PlayArrow, R.string.play)
    @JvmField val C: e91 = icon(-9, Icons.Filled.Delete, R.string.delete_download)
    @JvmField val D: e91 = icon(-10, Icons.Filled.Refresh, R.string.download_retry)
    @JvmField val E: e91 = icon(-11, Icons.Filled.Close, R.string.cancel)
    @JvmField val c: e91 = slot(-12) {}
    @JvmField val h: e91 = text(-13, R.string.download_storage_unavailable)
    @JvmField val i: e91 = text(-14, R.string.download_storage_temporarily_unavailable)
    @JvmField val j: e91 = slot(-15) {}
    @JvmField val l: e91 = text(-16, R.string.download_storage_location)

    /** Modifier.layout with the measure block given as a plain function (scope, measurable, constraints). */
    @JvmStatic
    fun h0(modifier: Modifier, block: Function3<androidx.compose.ui.layout.MeasureScope, androidx.compose.ui.layout.Measurable,
        androidx.compose.ui.unit.Constraints, androidx.compose.ui.layout.MeasureResult>): Modifier =
        modifier.layout { measurable, constraints -> block.invoke(this, measurable, constraints) }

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
