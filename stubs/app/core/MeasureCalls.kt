// Hands on Compose layout calls whose JVM names are mangled (inline-class parameters) and that Java source can't
// name: Measurable.measure(Constraints) with the constraints as their packed long, Density.roundToPx(Dp) with the
// dp as a float.
package app.core

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object MeasureCalls {
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }
}
