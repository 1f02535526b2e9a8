// Stands in for foundation's LocalBringIntoViewSpec under the compiled pager's name.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.core

import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.runtime.CompositionLocal

object BringIntoViewLocals {
    @JvmField val localBringIntoViewSpec: CompositionLocal<*> = LocalBringIntoViewSpec
}
