package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The settings screens' row: an icon, a title with the current value under it, and at the end the trailing content
 * or a chevron; a click runs [onClick] while the row is enabled (a disabled row is dimmed). The compiled callers
 * (ke1.n, CompositeView.IconRow, CoroutineLauncher.show) pass packed colours (0 for the theme's) and a mask of the
 * arguments left at their defaults: icon tint (bit 3), title colour (4), chevron shown (5), enabled (6), no trailing
 * content (7).
 */
object SettingsRow {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(
        icon: ImageVector?, title: String, subtitle: String?, iconTint: Long, titleColor: Long, showChevron: Boolean,
        enabled: Boolean, trailing: Any?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val tint = if (defaults and 8 != 0 || iconTint == 0L) Color(Colors.textSecondary.toULong()) else Color(iconTint.toULong())
        val titleTint = if (defaults and 16 != 0 || titleColor == 0L) Color(Colors.textPrimary.toULong()) else Color(titleColor.toULong())
        val chevron = if (defaults and 32 != 0) true else showChevron
        val isEnabled = if (defaults and 64 != 0) true else enabled
        val trailingBody = if (defaults and 128 != 0) null else trailing as Function2<Composer, Int, Unit>?
        runComposable(composer) {
            Row(
                Modifier.fillMaxWidth()
                    .alpha(if (isEnabled) 1f else 0.5f)
                    .clickable(enabled = isEnabled) { onClick.invoke() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
                    Spacer(Modifier.width(16.dp))
                }
                Column(Modifier.weight(1f)) {
                    Text(title, color = titleTint, style = MaterialTheme.typography.bodyLarge)
                    if (!subtitle.isNullOrEmpty()) {
                        Text(subtitle, color = Color(Colors.textSecondary.toULong()), style = MaterialTheme.typography.bodySmall)
                    }
                }
                if (trailingBody != null) {
                    trailingBody.invoke(currentComposer, 0)
                } else if (chevron) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color(Colors.textSecondary.toULong()))
                }
            }
        }
    }

    /** A choice in a settings list: a radio button (checked when [selected]) and its label; a click on the row selects it. */
    @JvmStatic
    fun option(label: String, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
        runComposable(composer) {
            Row(
                Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = { onClick.invoke() })
                Spacer(Modifier.width(12.dp))
                Text(label, color = Color(Colors.textPrimary.toULong()), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
