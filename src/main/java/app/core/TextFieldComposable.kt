package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Subtitle text drawn in a [ReaderStyle], as the subtitle preview shows it: the style's colour and weight at
 * [fontSize] sp, an outline in the edge colour for the styles that have one, a drop shadow for "drop_shadow",
 * and a box in the background colour unless that is "transparent".
 */
object TextFieldComposable {
    @JvmStatic
    @Composable
    fun render(text: CharSequence, style: ReaderStyle, fontSize: Float, modifier: Modifier? = null) {
        val edgeColor = Color(ReaderStyle.parseColor(0xFF000000L, style.outlineColor))
        val base = TextStyle(
            fontSize = fontSize.sp,
            fontWeight = if (style.bold) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center,
            shadow = if (style.edgeStyle == "drop_shadow") Shadow(edgeColor, Offset(2f, 2f), 4f) else null,
        )
        val content = text as? AnnotatedString ?: AnnotatedString(text.toString())
        var box = modifier ?: Modifier
        if (style.backgroundColor != "transparent") box = box.background(Color(ReaderStyle.parseColor(0x80000000L, style.backgroundColor)))
        Box(box.padding(horizontal = 4.dp)) {
            if (style.hasOutline()) {
                Text(content, style = base.copy(color = edgeColor, drawStyle = Stroke(width = style.outlineThickness * 2f, join = StrokeJoin.Round)))
            }
            Text(content, style = base.copy(color = Color(ReaderStyle.parseColor(0xFFFFFFFFL, style.textColor))))
        }
    }
}
