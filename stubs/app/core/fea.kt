// Stands in for the shrunk name of material3's Switch as the compiled settings rows call it (checked, onCheckedChange, modifier, enabled, colors): hands on to Switch.
package app.core

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object fea {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int,
        defaults: Int) = runComposable(composer) {
        val onChange = onCheckedChange?.let { f -> { value: Boolean -> f.invoke(value); Unit } }
        if (colors is SwitchColors) Switch(checked, onChange, modifier ?: Modifier, enabled = enabled || defaults and 8 != 0, colors = colors)
        else Switch(checked, onChange, modifier ?: Modifier, enabled = enabled || defaults and 8 != 0)
    }
}
