// Stands in for Compose's TextFieldValue as the shrunk Java code reads it (its selection is an inline TextRange
// that Java can't name): a holds the text (a.b), b the selection packed as start << 32 | end.
package app.core

import androidx.compose.ui.text.input.TextFieldValue

class pka(value: TextFieldValue) {
    class Text(@JvmField val b: String)

    @JvmField
    val a: Text = Text(value.text)

    @JvmField
    val b: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)
}
