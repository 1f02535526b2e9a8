// Stands in for the compiled form of the cards' title composable helper: the title as the cards show it, trimmed,
// with the "Unknown" label of the app where the item has no title.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

object TitleFormatter {
    @JvmStatic
    fun displayTitle(title: String?, composer: Composer): String {
        val trimmed = title?.trim().orEmpty()
        if (trimmed.isNotEmpty()) return trimmed
        var label = ""
        runComposable(composer) { label = stringResource(R.string.unknown_title) }
        return label
    }
}
