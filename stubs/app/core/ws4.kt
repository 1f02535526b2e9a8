// Stands in for a shrunk foundation bag: Spacer, the check and tune icons, and coil's AsyncImage (model, description,
// modifier; the rest at their defaults).
package app.core

import androidx.compose.foundation.layout.Spacer
import coil3.compose.AsyncImage
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Tune
import androidx.compose.ui.graphics.vector.ImageVector

object ws4 {
    @JvmStatic
    fun g(composer: Composer, modifier: Modifier) {
        runComposable(composer) { Spacer(modifier) }
    }


    /** AsyncImage; [defaults] bit 2 leaves the modifier at its default. */
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            AsyncImage(model, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier)
        }
    }

    /** AsyncImage(model, contentDescription, modifier, contentScale), as LayoutHelpers.asyncImage calls it. */
    @JvmStatic
    fun image(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: androidx.compose.ui.layout.ContentScale, composer: Composer) {
        runComposable(composer) { AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale) }
    }

    @JvmStatic
    fun k(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic
    fun l(): ImageVector = Icons.Filled.Tune

    /** The icon built on first use, kept for later passes. */
    @JvmField
    var d: ImageVector? = null
}
