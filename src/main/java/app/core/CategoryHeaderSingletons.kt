package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * The fixed slot contents of the category list's header while it searches: the search field's leading search
 * icon (placeholderContent) and the close icon inside the button (a row's content) that ends the search (iconButtonContent).
 */
open class CategoryHeaderSingletons {
    companion object {
        @JvmField
        val placeholderContent: e91 = e91({ composer: Composer, _: Int ->
            runComposable(composer) { Icon(Icons.Filled.Search, contentDescription = null) }
        }, false, -1_306_468_717)

        @JvmField
        val iconButtonContent: e91 = e91({ _: RowScope, composer: Composer, _: Int ->
            runComposable(composer) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
        }, false, 1_032_411_915)
    }
}
