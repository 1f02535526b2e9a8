// Stands in for the shrunk name of material3's LocalContentColor as the compiled code reads it (bh1.a.a(color)
// provides the boxed colour).
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object bh1 {
    @JvmField
    val a = Local()

    class Local {
        fun a(color: f51): ProvidedValue<Color> = LocalContentColor provides Color(color.a.toULong())
    }
}
