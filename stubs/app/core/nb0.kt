// Stands in for a shrunk Compose UI name of a horizontal alignment: hands on to the real one it holds.
package app.core

import androidx.compose.ui.Alignment

class nb0(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment {
    override fun equals(other: Any?): Boolean = other === this || other is nb0 && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()

    override fun toString(): String = alignment.toString()
}
