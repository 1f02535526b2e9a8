// Stands in for foundation's Modifier.scrollable as the compiled pager calls it (not reversed), and Modifier.verticalScroll.
package app.core

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object ScrollModifiers {
    /**
     * An interactionSource that is not a MutableInteractionSource becomes null here; the library's
     * scrollable accepts only that type.
     */
    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollableState, orientation: Orientation, overscroll: OverscrollEffect?,
                   enabled: Boolean, flingBehavior: FlingBehavior?, interactionSource: Any?, bringIntoViewSpec: BringIntoViewSpec?): Modifier =
        modifier.scrollable(state, orientation, overscroll, enabled, false, flingBehavior,
            interactionSource as? MutableInteractionSource, bringIntoViewSpec)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
