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
    /**
     * material3's Scaffold in its compiled calling form: the slots as composable lambdas; [defaults] (bits: 0
     * modifier, 2 bottomBar, 3 snackbarHost, 4 floatingActionButton, 5 its position, 7 contentColor, 8 insets)
     * leaves those at Scaffold's own defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        fun slot(block: Any?): @androidx.compose.runtime.Composable () -> Unit = {
            (block as Function2<Composer, Int, Any?>?)?.invoke(androidx.compose.runtime.currentComposer, 0)
        }
        runComposable(composer) {
            val container = androidx.compose.ui.graphics.Color(containerColor.toULong())
            androidx.compose.material3.Scaffold(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                topBar = slot(topBar),
                bottomBar = slot(if (defaults and 4 != 0) null else bottomBar),
                snackbarHost = slot(if (defaults and 8 != 0) null else snackbarHost),
                floatingActionButton = slot(if (defaults and 16 != 0) null else floatingActionButton),
                containerColor = container,
                contentColor = if (defaults and 128 != 0) androidx.compose.material3.contentColorFor(container)
                    else androidx.compose.ui.graphics.Color(contentColor.toULong()),
            ) { padding ->
                // A ComposableLambda is a Function2 first, so Kotlin's arity-checked cast to Function3 refuses it.
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(padding, androidx.compose.runtime.currentComposer, 0)
                else (content as Function3<androidx.compose.foundation.layout.PaddingValues, Composer, Int, Any?>)
                    .invoke(padding, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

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
