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
