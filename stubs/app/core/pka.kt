// Stands in for Compose's TextFieldValue as the shrunk Java code reads it (its selection is an inline TextRange
// that Java can't name): a holds the text (a.b), b the selection packed as start << 32 | end.
package app.core

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class pka(value: TextFieldValue) {
    companion object {
        /** TextFieldValue.copy with defaults: the text kept (text null), the selection given as a packed TextRange. */
        @JvmStatic
        fun a(value: pka, text: Any?, selection: Long, mask: Int): pka =
            pka(TextFieldValue((text as? String) ?: value.a.b, TextRange((selection shr 32).toInt(), selection.toInt())))
    }

    class Text(@JvmField val b: String)

    @JvmField
    val a: Text = Text(value.text)

    @JvmField
    val b: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)
}
