// Stands in for the shrunk name of material3's Icon composable, whose JVM name (Icon-ww6aTOc: its tint is
// a Color) Java can't call: each member hands on to the real Icon. A tint left to its default is the
// LocalContentColor, as in material3.
package app.core

import androidx.compose.material3.Icon as RealIcon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object IconKt {
    @JvmStatic
    @Composable
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()
    ) {
        RealIcon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }

    @JvmStatic
    @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()
    ) = Icon(imageVector, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()
    ) = Icon(imageVector, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun IconWithPainter(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()
    ) {
        RealIcon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
