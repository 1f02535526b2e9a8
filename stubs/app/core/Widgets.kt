// Stands in for a shrunk bag of widget helpers ContentScreen calls: background, IconButton, and the update rows' trailing spinners.
package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Widgets {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = ComposeHelpers.background(modifier, color, shape)

    @JvmStatic fun iconButton(onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposeHelpers.renderSurfaceBox(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /**
     * Both arguments are ignored, and each indicator is the same fixed spinner: 20 dp wide with a
     * 2 dp stroke.
     */
    @JvmField val checkingIndicator: @Composable (Any?, Any?) -> Unit = { _, _ -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) }
    @JvmField val downloadingIndicator: @Composable (Any?, Any?) -> Unit = { _, _ -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) }
}
