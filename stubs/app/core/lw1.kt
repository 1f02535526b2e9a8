// Stands in for a shrunk material-icons bag: the timer icon; and foundation-layout's FlowRow in its compiled form
// (defaults bits 8, 16, 32: item alignment, items per row and lines left at their defaults).
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object lw1 {
    // The app-update dialog's fixed icon (u) and title (v) slots, as PersonIcons.downloadAppBanner passes them (their
    // bodies are in no file).
    @JvmField val u: e91 = e91(@androidx.compose.runtime.Composable {
        androidx.compose.material3.Icon(Icons.Filled.SystemUpdate, contentDescription = null)
    }, false, -17)
    @JvmField val v: e91 = e91(@androidx.compose.runtime.Composable {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(tv.iptvtitan.app.R.string.update_install_download_button))
    }, false, -18)

    @JvmStatic
    fun u(): ImageVector = Icons.Filled.Timer

    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, itemAlignment: Alignment.Vertical?,
        maxItemsInEachRow: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = content as Function3<FlowRowScope, Composer, Int, Unit>
        runComposable(composer) {
            FlowRow(
                modifier = modifier ?: Modifier,
                horizontalArrangement = horizontal,
                verticalArrangement = vertical,
                itemVerticalAlignment = if (defaults and 8 != 0 || itemAlignment == null) Alignment.Top else itemAlignment,
                maxItemsInEachRow = if (defaults and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow,
                maxLines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
            ) { body.invoke(this, currentComposer, 0) }
        }
    }
}
