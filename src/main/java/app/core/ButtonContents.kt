// The multiscreen warning's button labels, as its compiled dialog (MultiscreenWarningContent) reads them.
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

object ButtonContents {
    /** The primary button's label: watch anyway. */
    @JvmField val primaryContent: ComposableLambda = label(R.string.watch) as ComposableLambda

    /** The secondary button's label: cancel. */
    @JvmField val secondaryContent: ComposableLambda = label(R.string.cancel) as ComposableLambda

    private fun label(id: Int): @Composable RowScope.() -> Unit = { Text(stringResource(id)) }
}
