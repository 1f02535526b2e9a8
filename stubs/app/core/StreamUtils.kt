// Stands in for a shrunk name of foundation's Modifier.background(color, shape), whose JVM name (background-bw27NRU)
// Java can't call; the colour comes as Compose's packed long.
package app.core

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object StreamUtils {
    /** mutableStateOf(value) for a long (SubtitleComposables' remembered timestamp). */
    @JvmStatic
    fun mutableStateOf(value: Long): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
