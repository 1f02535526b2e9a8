// Stands in for material3's TabRowDefaults.SecondaryIndicator as the Java tab rows call it through ComposeColors
// (its height is a Dp and its colour a Color: a JVM name Java can't call), handing on to the real indicator.
package app.core

import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TabIndicators {
    @JvmStatic
    @Composable
    fun secondaryIndicator(modifier: Modifier? = Modifier, height: Float = 2f, color: Long = Color.Unspecified.value.toLong()) {
        val c = Color(color.toULong())
        TabRowDefaults.SecondaryIndicator(modifier ?: Modifier, height.dp, if (c == Color.Unspecified) TabRowDefaults.secondaryContentColor else c)
    }
}
