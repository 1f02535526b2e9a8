// Stands in for a shrunk bag of Compose helpers and compiled singletons (ComposableSingletons) as the icon cards
// call it: a card's surface colours from one container colour, and the content slots of the trailing cards of a
// row (a forward arrow in the middle of the card; the singletons' own content is not in the first commit).
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object CoroutineScopes {
    /** The portal address field's leading icon (material's Filled.Link), as the Stalker form reads it. */
    @JvmStatic fun getIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Link
    @JvmStatic fun profileIcon(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.People

    @JvmField val DELETED: Any = FontRequestDispatcher.DELETED

    /** CardDefaults.cardColors(containerColor) (a Color: a JVM name Java can't call) as SurfaceColors. */
    @JvmStatic
    fun surfaceColors(containerColor: Long, composer: Composer, changed: Int): SurfaceColors =
        SurfaceColors(ComposableLambdas.cardColors(containerColor, composer))

    @JvmField val ICON_0: @Composable ColumnScope.() -> Unit = { TrailingCardIcon() }
    @JvmField val ICON_1: @Composable ColumnScope.() -> Unit = { TrailingCardIcon() }
    @JvmField val ICON_2: @Composable ColumnScope.() -> Unit = { TrailingCardIcon() }

    /** foundation-layout's WindowInsets(left, top, right, bottom) in pixels, the masked sides (bits 1, 2, 3) 0. */
    @JvmStatic
    fun insets(left: Int, defaults: Int): InsetsSpec = InsetsSpec(androidx.compose.foundation.layout.WindowInsets(left, 0, 0, 0))
}

/** The content of a row's trailing card: a forward arrow in the middle of the card. */
@Composable
internal fun TrailingCardIcon() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
    }
}
