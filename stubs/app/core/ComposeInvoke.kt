// Shared by the hand-on stubs in this folder that Java calls with a composer: runs a composable block in that
// composer, as compiled code calls a composable lambda.
@file:JvmName("ComposeInvoke")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** A composable block that yields a value, run in the given composer (as compiled code calls it). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as Function2<Composer, Int, T>).invoke(composer, 0)
