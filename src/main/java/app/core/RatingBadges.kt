/*
 * Draws a rating badge through runComposable with the caller's composer: a translucent black
 * circular Box with a determinate ring and the rating text centred over it. The size and stroke
 * arrive as plain floats and are taken as dp, and the font follows the disc.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** A poster's rating badge: a dark disc of [size] whose ring fills to rating/10 in the accent colour, the rating inside. */
object RatingBadges {
    @JvmStatic
    fun ratingCircle(rating: Float, modifier: Modifier?, size: Float, stroke: Float, unused: Int, composer: Composer, changed: Int,
                     defaults: Int) {
        runComposable(composer) {
            // A null modifier falls back to the empty Modifier; box and ring share one size, so
            // the ring traces the disc's edge.
            Box(
                (modifier ?: Modifier).size(size.dp).background(Color.Black.copy(alpha = 0.7f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Rating over 10, clamped: 7.5 fills 0.75 of the ring, 12 a full ring, a negative
                // rating none.
                CircularProgressIndicator(
                    progress = { (rating / 10f).coerceIn(0f, 1f) },
                    modifier = Modifier.size(size.dp),
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = stroke.dp,
                    trackColor = Color.White.copy(alpha = 0.2f),
                )
                // Locale.ROOT keeps a dot decimal separator on any device, and the text is
                // unclamped (12 shows "12.0"); a 40 disc gets 12.8 sp.
                Text(String.format(Locale.ROOT, "%.1f", rating), color = Color.White, fontSize = (size * 0.32f).sp)
            }
        }
    }
}
