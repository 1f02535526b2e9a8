// Stands in for the shrunk resource read that ParentalUtils calls UiResources.string (stringResource in its compiled form).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object ParentalResources {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = composeValue(composer) { stringResource(id) }
}
