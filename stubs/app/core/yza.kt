// Stands in for Compose's TypefaceCompatApi26 (internal to ui-text): applies font variation settings to a
// typeface through a Paint, each setting's value resolved with the context's density.
package app.core

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

object yza {
    @JvmStatic
    fun a(typeface: Typeface?, settings: FontVariation.Settings, context: Context): Typeface? {
        if (typeface == null) return null
        if (settings.settings.isEmpty()) return typeface
        val density = Density(context)
        val paint = Paint()
        paint.typeface = typeface
        paint.fontVariationSettings = settings.settings.joinToString(",") { "'${it.axisName}' ${it.toVariationValue(density)}" }
        return paint.typeface
    }
}
