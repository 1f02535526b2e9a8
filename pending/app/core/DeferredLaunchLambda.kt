/*
 * Runs a LaunchTask on the IO dispatcher with the controller, config, both mutable values and
 * launch mode, only when enabled is true.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal suspend fun runDeferredLaunch(
    enabled: Boolean,
    controller: LaunchController,
    pwaConfig: IntValueState,
    first: MutableValue,
    second: MutableValue,
    launchMode: Int,
) {
    if (enabled) {
        withContext(Dispatchers.IO, LaunchTask(controller, pwaConfig, first, second, launchMode))
    }
}
