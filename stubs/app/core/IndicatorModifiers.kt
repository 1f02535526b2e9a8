// Stands in for Compose foundation's shrunk indication helpers: Modifier.indication and a remembered interaction source.
package app.core

import androidx.compose.foundation.Indication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object IndicatorModifiers {
    @JvmStatic
    fun withIndicator(modifier: Modifier, source: MutableInteractionSource, indication: Indication?): Modifier =
        modifier.indication(source, indication)

    @JvmStatic
    fun newRememberedSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
