// Stands in for a shrunk bag of image composables in their compiled form: coil's AsyncImage (model, description,
// modifier, content scale; [defaults] bit 2 leaves the modifier, bit 3 the scale at theirs) and foundation's Spacer.
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object ImageComposables {
    @JvmStatic
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
                   composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            AsyncImage(
                model, contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                contentScale = contentScale ?: ContentScale.Fit,
            )
        }
    }

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        runComposable(composer) { Spacer(modifier) }
    }
}
