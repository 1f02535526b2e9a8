package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/** The dialogs' button contents as the settings lambdas pass them to Button (RowScope, Composer, changed). */
object DialogContents {
    /** The close button's label. */
    @JvmField
    val CLOSE_BUTTON_CONTENT: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close)) }
}
