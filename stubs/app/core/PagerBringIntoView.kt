// Stands in for Compose foundation's internal PagerBringIntoViewSpec: bring-into-view requests of the pager follow
// the composition's BringIntoViewSpec.
package app.core

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.LayoutDirection

class PagerBringIntoView(
    private val state: PagerState,
    private val spec: BringIntoViewSpec,
    private val layoutDirection: LayoutDirection,
) : BringIntoViewSpec by spec
