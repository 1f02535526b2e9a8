// Stands in for coil-compose's SubcomposeAsyncImage in its compiled form under the names the media cards use: the
// remote image with its loading and error slots (ImagePlaceholders' composable lambdas), and foundation's Image for a
// resource painter (ResourcePainter). Each hands on to the real composable.
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage

object RemoteImage {
    /** SubcomposeAsyncImage(url, description, modifier, loading = [loading], error = [error], contentScale = [scale]). */
    @JvmStatic
    fun show(url: String?, description: String?, modifier: Modifier, loading: ComposableLambda, error: ComposableLambda,
             scale: ContentScale, composer: Composer, changed: Int) {
        runComposable(composer) {
            SubcomposeAsyncImage(
                model = url, contentDescription = description, modifier = modifier,
                loading = { loading.invoke(currentComposer, 0) },
                error = { error.invoke(currentComposer, 0) },
                contentScale = scale,
            )
        }
    }
}

object ImagePlaceholders {
    /** A channel logo's slots: an empty tinted box while it loads, the live-TV glyph when it fails. */
    @JvmField val logoPlaceholder: ComposableLambda = ComposableSlots.landscapeLoading
    private fun slot(key: Int, content: @Composable () -> Unit): ComposableLambda = composableLambdaInstance(key, false, content)

    @JvmField val logoError: ComposableLambda = slot(-1101430011) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.LiveTv, null, Modifier.size(40.dp), tint = Color(Colors.textSecondary.toULong()))
        }
    }
    /** A landscape poster's slots. */
    @JvmField val posterPlaceholder: ComposableLambda = ComposableSlots.landscapeLoading
    @JvmField val posterError: ComposableLambda = ComposableSlots.landscapeFallback
    /** A portrait thumbnail's slots. */
    @JvmField val thumbPlaceholder: ComposableLambda = ComposableSlots.posterLoading
    @JvmField val thumbError: ComposableLambda = ComposableSlots.posterFallback

    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter); [defaults] bits 3 and 5..6
     *  leave the alignment, alpha and colour filter at theirs. */
    @JvmStatic
    fun image(painter: ResourcePainter, description: String?, modifier: Modifier, alignment: Alignment?, scale: ContentScale,
              alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            Image(painter.painter, description, modifier, alignment ?: Alignment.Center, scale,
                if (defaults and 0x20 != 0) 1f else alpha, colorFilter)
        }
    }
}
