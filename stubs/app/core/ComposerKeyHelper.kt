// Stands in for a shrunk remember step: a new MutableInteractionSource stored as the remembered value.
package app.core

import androidx.compose.runtime.Composer

object ComposerKeyHelper {
    @JvmStatic fun rememberSource(composer: Composer): Any = IndicatorModifiers.newRememberedSource(composer)
}
