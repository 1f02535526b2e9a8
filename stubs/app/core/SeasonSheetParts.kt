// Stands in for shrunk Compose hand-ons the season actions sheet (SeasonActionsContent) calls: material-icons getters, the
// divider and action row (as the episode sheet's), R8's spacer-in-group outline, and Compose's stringResource/pluralStringResource.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object CommonIcons {
    @JvmStatic fun tipIcon() = ExtraIcons.tipIcon()
    @JvmStatic fun doneIcon() = Icons.Filled.Done
}
object WatchIcons { @JvmStatic fun watchedIcon() = Icons.Filled.Visibility }
object ResetIcons { @JvmStatic fun resetIcon() = RefreshIcons.refreshIcon() }

object CommonViews {
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier? = Modifier, thickness: Float = 1f, color: Long) = ComposeWidgets.divider(modifier, thickness, color)
}

object ActionButtons {
    /** UiSupport.actionRow with a one-argument callback ([done]: the season is watched; the row shows the same either way). */
    @JvmStatic
    @Composable
    fun actionRow(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, done: Boolean = false, tint: ColorValue? = null,
        onClick: Callback) = UiSupport.actionRow(icon, label, true, tint) {
        onClick.invoke(null)
    }
}

object ComposeOutlines {
    @JvmStatic
    fun startGroupWithSpacer(height: Float, key: Int, composer: Composer, composer2: Composer, modifier: Modifier) =
        ComposeGroups.spacerGroup(height, key, composer, composer2, modifier)
}

object ResourceText {
    @JvmStatic fun string(composer: Composer, id: Int): String = StringResources.string(composer, id)
    @JvmStatic fun plural(id: Int, count: Int, args: Array<Any?>, composer: Composer): String =
        ComposeHelpers.pluralStringResource(id, count, args, composer)
}
