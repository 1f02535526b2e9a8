// Stands in for the compiled singletons of the hub cards' composable slots (ComposableSingletons): the poster and
// landscape images' loading and fallback content, and the back arrow of the hub header. Each is a real composable
// lambda: loading shows an empty surface-tinted box, the fallback a movie glyph, the back slot the back arrow.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

object ComposableSlots {
    private fun slot(key: Int, content: @Composable () -> Unit): ComposableLambda = composableLambdaInstance(key, false, content)

    private fun placeholder(key: Int): ComposableLambda = slot(key) {
        Box(Modifier.fillMaxSize().background(Color(ColorConstants.withAlpha(0.06f, ColorConstants.white).toULong())))
    }

    private fun fallback(key: Int, glyph: Int): ComposableLambda = slot(key) {
        Box(Modifier.fillMaxSize().background(Color(ColorConstants.withAlpha(0.06f, ColorConstants.white).toULong())),
            contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Movie, null, Modifier.size(glyph.dp), tint = Color(Colors.textSecondary.toULong()))
        }
    }

    @JvmField val posterLoading: ComposableLambda = placeholder(-1101430001)
    @JvmField val posterFallback: ComposableLambda = fallback(-1101430002, 32)
    @JvmField val landscapeLoading: ComposableLambda = placeholder(-1101430003)
    @JvmField val landscapeFallback: ComposableLambda = fallback(-1101430004, 40)
    @JvmField val backArrow: ComposableLambda = slot(-1101430005) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = Color(Colors.textPrimary.toULong()))
    }
}
