// Stands in for the shrunk names of the player overlay's (PlaybackSettings) material3 pieces whose JVM forms Java
// can't name (Color and Dp parameters): the button colours, a border stroke, and the error overlay's button labels.
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/** ButtonDefaults' colours: a filled button's container and content (0: the theme's disabled ones), an outlined button's content. */
object ButtonColorDefaults {
    @JvmStatic
    fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColors =
        composeValue(composer) {
            val base = ButtonDefaults.buttonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong()))
            if (disabledContainer == 0L && disabledContent == 0L) base
            else base.copy(disabledContainerColor = Color(disabledContainer.toULong()), disabledContentColor = Color(disabledContent.toULong()))
        }

    @JvmStatic
    fun outlinedButtonColors(content: Long, composer: Composer): ButtonColors =
        composeValue(composer) { ButtonDefaults.outlinedButtonColors(contentColor = Color(content.toULong())) }
}

/** BorderStroke(width dp, colour). */
object Borders {
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

/** The error overlay's button labels (a button's RowScope content). */
object ButtonLabels {
    private val retry: @Composable RowScope.() -> Unit = { Text("Retry") } // the app has no string resource for it
    private val back: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.back)) }

    @JvmField val retryLabel = ClientConfig(retry, true, 1_845_104_001)
    @JvmField val backLabel = ClientConfig(back, true, 1_845_104_002)
}
