// Stands in for a shrunk material3 bag: Text, given its arguments in the compiled form (colour and text
// units as packed longs, a mask of the arguments left at their defaults), and the text-style local.
package app.core

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object ela {
    @JvmField
    val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /** Provides [style] as the text style to [content]. */
    @JvmStatic
    fun a(style: TextStyle, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        runComposable(composer) { ProvideTextStyle(style) { content.invoke(currentComposer, 0) } }
    }

    /**
     * Text. [defaults] follows Text's full parameter list (text, modifier, color, autoSize, fontSize, fontStyle,
     * fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, onTextLayout, style): a set bit leaves that argument at its default.
     * Its nullable FontStyle would mangle the JVM name, so the name is fixed for the Java callers.
     */
    @JvmStatic
    @JvmName("d")
    fun d(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: ac3?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        val m = if (dflt(1) || modifier == null) Modifier else modifier
        val c = if (dflt(2)) Color.Unspecified else Color(color.toULong())
        val size = if (dflt(4)) TextUnit.Unspecified else unit(fontSize)
        val fs = if (dflt(5)) null else fontStyle
        val fw = if (dflt(6)) null else fontWeight?.weight
        val ls = if (dflt(8)) TextUnit.Unspecified else unit(letterSpacing)
        val td = if (dflt(9)) null else textDecoration
        val lh = if (dflt(11)) TextUnit.Unspecified else unit(lineHeight)
        val ov = if (dflt(12)) TextOverflow.Clip else overflow(overflow)
        val wrap = if (dflt(13)) true else softWrap
        val max = if (dflt(14)) Int.MAX_VALUE else maxLines
        val min = if (dflt(15)) 1 else minLines
        val layout = if (dflt(16)) null else onTextLayout
        runComposable(composer) {
            Text(
                text = text, modifier = m, color = c, fontSize = size, fontStyle = fs, fontWeight = fw,
                letterSpacing = ls, textDecoration = td, lineHeight = lh, overflow = ov, softWrap = wrap,
                maxLines = max, minLines = min, onTextLayout = layout,
                style = if (dflt(17) || style == null) LocalTextStyle.current else style,
            )
        }
    }

    /** A text unit from its packed form (unit type in bits 32-39, value's float bits below). */
    private fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
