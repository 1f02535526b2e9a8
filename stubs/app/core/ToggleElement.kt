// Stands in for Compose foundation's internal TriStateToggleableElement: hands on to Modifier.triStateToggleable.
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.state.ToggleableState

/**
 * The shape argument is dropped and a null role is passed, so no role semantics are set.
 */
class ToggleElement(
    state: ToggleState2, source: MutableInteractionSource, indication: InteractionIndicator?, enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") shape: Shape?, onClick: () -> Unit,
) : Modifier by Modifier.triStateToggleable(ToggleableState.valueOf(state.name), source, indication, enabled, null, onClick)
