// Stands in for material3's ButtonDefaults.buttonColors(containerColor) (a Color: a JVM name Java can't call), for
// ButtonStyles.
package app.core

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ButtonColorSets {
    @JvmStatic
    fun containerColor(containerColor: Long, composer: Composer): ButtonColors {
        lateinit var colors: ButtonColors
        runComposable(composer) { colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())) }
        return colors
    }
}
