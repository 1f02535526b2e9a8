// Stands in for Compose's TextAlign as the Java callers box it (`new TextAlignValue(3)`: TextAlign's own
// constructor is internal): the TextAlign whose value it holds (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package app.core

import androidx.compose.ui.text.style.TextAlign

open class TextAlignValue(@JvmField val value: Int) {
    /** The boxed TextAlign (Java sees the box class; a TextAlign return would mangle the name). */
    fun textAlign(): Any = TextAlign.values().first { it.hashCode() == value }
}
