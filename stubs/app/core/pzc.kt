// Stands in for a shrunk Compose bag: modifier materializing, padding, padding values and alpha.
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

object pzc {
    /** ComposeLambdaContent mode 5's account body (built by no file). */
    @JvmStatic fun l(vararg args: Any?): Unit = throw UnsupportedOperationException("pzc.l")
    /** The OpenSubtitles account's buttons' labels: refresh now (H), log out (I). */
    @JvmField val H: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(tv.iptvtitan.app.R.string.refresh_now)) }
    @JvmField val I: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(tv.iptvtitan.app.R.string.logout)) }

    /** A debug line under [tag], its %s filled from [args]; [level] 1 is debug. */
    @JvmStatic
    fun O(level: Int, tag: String, message: String, vararg args: Any?) {
        if (level <= 1) android.util.Log.d(tag, String.format(message, *args))
    }

    @JvmStatic
    fun f0(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun l0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Bits of [defaults] mark the paddings left at 0. */
    @JvmStatic
    fun m0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    /** Bits of [defaults] mark the paddings left at 0. */
    @JvmStatic
    fun o0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic
    fun j0(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic
    fun k0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Bits of [defaults] mark the paddings left at 0. */
    @JvmStatic
    fun r(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    @JvmStatic
    fun x(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
