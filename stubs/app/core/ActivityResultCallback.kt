// Stands in for the DisposableEffect body of activity-compose's rememberLauncherForActivityResult: it registers the
// contract under the key with the registry (each result goes to the newest onResult) and unregisters on dispose.
package app.core

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class ActivityResultCallback(
    private val holder: ActivityResultHolder,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<Any?, Any?>,
    private val onResultState: ValueSupplier,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        holder.launcher = registry.register(key, contract) { result ->
            @Suppress("UNCHECKED_CAST")
            (onResultState.value as (Any?) -> Unit).invoke(result)
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.unregister()
            }
        }
    }
}
