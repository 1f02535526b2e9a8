// Stands in for activity-compose's ManagedActivityResultLauncher: the launcher the composable hands out, launching
// through the holder; the registration is the composition's, so unregister is refused.
package app.core

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class ActivityResultLauncher(private val holder: ActivityResultHolder) : androidx.activity.result.ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?, options: ActivityOptionsCompat?) = holder.launch(input, options)

    override fun unregister(): Unit =
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")

    @Suppress("UNCHECKED_CAST")
    override val contract: ActivityResultContract<Any?, *>
        get() = holder.launcher?.contract as ActivityResultContract<Any?, *>?
            ?: throw IllegalStateException("Launcher has not been initialized")
}
