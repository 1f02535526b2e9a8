// Stands in for a shrunk Compose bag: clipping, the lock icon, and activity-compose's remembered activity-result
// launcher.
package app.core

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object jtc {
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
