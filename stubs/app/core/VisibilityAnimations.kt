// Stands in for Compose animation's AnimatedVisibility (plain and in a Column) under the shrunk names the player
// settings screens call.
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object VisibilityAnimations {
    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content); nulls take the defaults. */
    @JvmStatic
    @Composable
    fun animatedVisibilityInColumn(
        column: ColumnScope,
        visible: Boolean,
        modifier: Modifier? = null,
        enter: EnterTransition? = null,
        exit: ExitTransition? = null,
        label: String? = null,
        content: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable AnimatedVisibilityScope.() -> Unit
        column.AnimatedVisibility(visible, modifier ?: Modifier, enter ?: (fadeIn() + expandVertically()),
            exit ?: (fadeOut() + shrinkVertically()), label ?: "AnimatedVisibility", body)
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) (UiSupport does it). */
    @JvmStatic
    @Composable
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier? = null,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String? = null,
        content: Any,
    ) = UiSupport.animatedVisibility(visible, modifier, enter, exit, label, content)
}
