// Stands in for foundation's MutableInteractionSource under the shrunk name ComposeScreenLambda remembers (ComposeStrings.rememberInteraction).
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractionTracker(private val source: MutableInteractionSource = MutableInteractionSource()) : MutableInteractionSource by source
