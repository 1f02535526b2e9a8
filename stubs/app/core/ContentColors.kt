// Stands in for material3's LocalContentColor as Java provides it (a boxed ColorValue becomes the real Color).
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object ContentColors {
    @JvmField val LOCAL = ContentColorLocal()
}

class ContentColorLocal {
    fun provides(color: ColorValue): ProvidedValue<Color> = LocalContentColor provides Color(color.value.toULong())
}
