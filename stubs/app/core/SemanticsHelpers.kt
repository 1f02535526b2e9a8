// Stands in for Compose ui's Modifier.semantics as the compiled code calls it.
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsHelpers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
