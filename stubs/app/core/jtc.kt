// Stands in for a shrunk Compose bag: clipping, the lock icon, and activity-compose's remembered activity-result
// launcher.
package app.core

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.filled.Devices
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object jtc {
    /** The devices icon (a device of an unknown platform). */
    @JvmStatic fun u(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Devices

    // OutlinedSegmentedButtonTokens as the copied segmented-button defaults read them: selected container (t_3) and
    // content (u), outline (r), unselected content (w), disabled content (n) with its alpha (o), disabled outline
    // alpha (p), the label's typography token (q).
    @JvmField val t_3: r51 = r51.SecondaryContainer
    @JvmField val u: r51 = r51.OnSecondaryContainer
    @JvmField val r: r51 = r51.Outline
    @JvmField val w: r51 = r51.OnSurface
    @JvmField val n: r51 = r51.OnSurface
    @JvmField val o: Float = 0.38f
    @JvmField val p: Float = 0.12f
    @JvmField val q: String = "LabelLarge"

    /** rememberLauncherForActivityResult: a launcher for [contract] that hands each result to [onResult]. */
    @JvmStatic
    fun H(
        contract: ActivityResultContract<Any?, Any?>, onResult: Function1<Any?, Unit>, composer: Composer,
    ): ManagedActivityResultLauncher<Any?, Any?> {
        var launcher: ManagedActivityResultLauncher<Any?, Any?>? = null
        runComposable(composer) { launcher = rememberLauncherForActivityResult(contract, onResult) }
        return launcher!!
    }

    @JvmStatic
    fun n(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun o(modifier: Modifier): Modifier = modifier.clipToBounds()

    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Lock

    /** The series player's episode list (PlayerEpisodeRows.EpisodeListPanel) in its compiled calling form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        visible: Boolean, episodes: List<*>?, selected: Int, onSelect: Function1<*, *>?, onDismiss: Function0<*>?,
        progress: Map<*, *>?, statusShown: Boolean, downloaded: Map<*, *>?, composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            EpisodeListPanel(visible, episodes, selected, onSelect as ((Int) -> Unit)?, onDismiss as (() -> Unit)?,
                progress, statusShown, downloaded)
        }
    }
}
