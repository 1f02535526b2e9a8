// Stands in for a shrunk bag of Compose modifier helpers: composed-modifier materialising and
// foundation-layout's padding, whose Dp-taking JVM names Java can't call. Each member hands on to the real
// one; a trailing int is the defaults mask of the shrunk call (every padding defaults to 0).
package app.core

import androidx.compose.foundation.background as realBackground
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding as realPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

object ModifierUtils {
    /** A profile's remove button label (SettingsLambda case 18's TextButton; R.string.remove, written: the first commit names none). */
    @JvmField
    val REMOVE_BUTTON_CONTENT: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(tv.iptvtitan.app.R.string.remove)) }
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    /** padding(start, top, end, bottom) with the masked ones left at their default (0 dp). */
    @JvmStatic fun paddingOnlyDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.realPadding(
            (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp)
    /** Modifier.then(element). */
    @JvmStatic fun withElement(modifier: Modifier, element: Modifier): Modifier = modifier.then(element)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Reports the element's bounds in the window (as an android Rect) each time it is placed. */
    @JvmStatic fun onBounds(modifier: Modifier, onBounds: (Any?) -> Unit): Modifier =
        modifier.onGloballyPositioned { coordinates ->
            val r = coordinates.boundsInWindow()
            onBounds(android.graphics.Rect(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt()))
        }
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.realPadding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.realPadding(values)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.realPadding(all.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.realPadding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.realPadding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = padding(modifier, start, top, end, bottom)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = padding(modifier, start, top, end, bottom)

    /** PaddingValues with a start and an end (bits 0 and 2 of the mask keep them at 0). */
    @JvmStatic
    fun paddingValues(start: Float, end: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(start = if (mask and 1 != 0) 0.dp else start.dp, end = if (mask and 4 != 0) 0.dp else end.dp)

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic
    fun symmetricPaddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun edgePaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** A background of one colour in a shape. */
    @JvmStatic
    fun backgroundColor(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.realBackground(Color(color.toULong()), shape)

    @JvmStatic fun warningIcon(): ImageVector = Icons.Filled.Warning

    /** ComposeScreenLambda case 6 (built by no file): SubtitlestyleDeadKinds.stateContent. */
    @JvmStatic
    fun stateContent(state: UiState2?, flag: Boolean, first: Function2<*, *, *>?, second: Function2<*, *, *>?, select: Function1<*, *>?,
        action: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int) =
        SubtitlestyleDeadKinds.stateContent(state, flag, first, second, select, action, composer, changed)
}
