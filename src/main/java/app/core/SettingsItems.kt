// The settings row as the account card (ComposeSwitchLambda kind 7) calls it: SettingsRow.item without trailing content, always enabled.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object SettingsItems {
    @JvmStatic
    fun SettingsRow(icon: ImageVector?, title: String, subtitle: String?, iconTint: Long, titleColor: Long, showChevron: Boolean, subtitleColor: Long,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        SettingsRow.item(icon, title, subtitle, iconTint, titleColor, showChevron, true, null, onClick, composer, changed, defaults or 192)
}
