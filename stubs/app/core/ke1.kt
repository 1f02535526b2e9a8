// Stands in for a shrunk bag: the language icon (material-icons), the settings row (SettingsRow.item) and switch row, and
// kotlinx.coroutines' withContext (f0: the block is a compiled suspend CoroutineScope.() -> T body) and async (u).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.async

object ke1 {
    /** Fails with [message] (its %s filled from [args]) unless [ok]. */
    @JvmStatic
    fun J(ok: Boolean, message: String, vararg args: Any?) {
        if (!ok) throw IllegalStateException(String.format(message, *args))
    }

    @JvmStatic
    fun I(): ImageVector = Icons.Filled.Language

    @JvmStatic
    fun n(
        icon: ImageVector?, title: String, subtitle: String?, iconTint: Long, titleColor: Long, showChevron: Boolean, enabled: Boolean,
        trailing: Any?, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = SettingsRow.item(icon, title, subtitle, iconTint, titleColor, showChevron, enabled, trailing, onClick, composer, changed, defaults)

    /** The settings switch row: SettingsRow.item with a Switch at its end; a tap flips [checked] ([defaults] bit 6: enabled). */
    @JvmStatic
    fun q(
        icon: ImageVector?, title: String, subtitle: String?, iconTint: Long, checked: Boolean, onToggle: Function1<Any?, *>, enabled: Boolean,
        unused: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val isEnabled = defaults and 64 != 0 || enabled
        val switch: Function2<androidx.compose.runtime.Composer, Int, Unit> = { c, _ ->
            runComposable(c) { androidx.compose.material3.Switch(checked, { onToggle.invoke(it) }, enabled = isEnabled) }
        }
        SettingsRow.item(icon, title, subtitle, iconTint, 0L, false, isEnabled, switch, { onToggle.invoke(!checked) }, composer, changed, defaults and 8)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun f0(context: kotlin.coroutines.CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    /** kotlinx.coroutines' async(context, block) with the default start; block is a compiled suspend CoroutineScope.() -> T. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any?, mask: Int): kotlinx.coroutines.Deferred<Any?> =
        scope.async(context ?: kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}
