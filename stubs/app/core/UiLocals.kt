// Stands in for Compose ui's LocalLayoutDirection under the compiled pager's name.
package app.core

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

object UiLocals {
    @JvmField val localLayoutDirection: CompositionLocal<*> = LocalLayoutDirection
    @JvmField val DENSITY: CompositionLocal<*> = LocalDensity
}
