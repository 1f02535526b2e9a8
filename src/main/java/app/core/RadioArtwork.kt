/*
 * Draws a radio channel's identity in a vertically centred, horizontally centred column: the logo,
 * loaded asynchronously by Coil at 120 dp, then the name as white title text.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** What the channel player shows over the (empty) video surface of a radio channel: its logo and its name. */
object RadioArtwork {
    @Composable
    @JvmStatic
    fun show(name: String?, logo: String?, modifier: Modifier) {
        Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // A null, empty or blank logo skips both the image and its 12 dp spacer, so the name
            // stays centred alone instead of under an empty gap.
            if (!logo.isNullOrBlank()) {
                AsyncImage(model = logo, contentDescription = name, modifier = Modifier.size(120.dp))
                Spacer(Modifier.height(12.dp))
            }
            // A null name becomes an empty string here, while the image keeps the null as its
            // content description.
            Text(name ?: "", color = Color.White, style = MaterialTheme.typography.titleMedium)
        }
    }
}
