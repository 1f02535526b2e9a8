// Stands in for activity-compose's ActivityResultLauncherHolder (internal there): holds the registered launcher
// between compositions; launching before registration fails.
package app.core

import androidx.core.app.ActivityOptionsCompat
import androidx.activity.result.ActivityResultLauncher as RealLauncher

class ActivityResultHolder {
    @JvmField var launcher: RealLauncher<Any?>? = null

    fun launch(input: Any?, options: ActivityOptionsCompat?) {
        (launcher ?: throw IllegalStateException("Launcher has not been initialized")).launch(input, options)
    }

    fun unregister() {
        (launcher ?: throw IllegalStateException("Launcher has not been initialized")).unregister()
    }
}
