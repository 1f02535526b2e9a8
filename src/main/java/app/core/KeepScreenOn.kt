@file:JvmName("KeepScreenOnKt")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

/**
 * Keeps the screen on while the calling player screen is in the composition (outside picture-in-picture, where the
 * players call it): the hosting view's keepScreenOn flag, cleared again when the call leaves the composition.
 * KeepScreenOnKt.KeepScreenOn (PlayerUtils5, PlayerScreenKt) and KeepScreenOn.apply (PlayerUtils) are its Java names.
 */
@Composable
fun KeepScreenOn() {
    keepHostViewOn()
}

@Composable
private fun keepHostViewOn() {
    val view = LocalView.current
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}

/** The same effect under the name PlayerUtils' live player calls it by. */
object KeepScreenOn {
    @JvmStatic
    @Composable
    fun apply() {
        keepHostViewOn()
    }
}
