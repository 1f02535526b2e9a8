// Stands in for a shrunk Compose UI name of a two-dimensional alignment: hands on to the real one it holds.
package app.core

import androidx.compose.ui.Alignment

class pb0(private val alignment: Alignment) : Alignment by alignment {
    override fun equals(other: Any?): Boolean = other === this || other is pb0 && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()

    override fun toString(): String = alignment.toString()
}
