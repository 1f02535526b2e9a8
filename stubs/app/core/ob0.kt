// Stands in for a shrunk Compose UI name of a vertical alignment: hands on to the real one it holds.
package app.core

import androidx.compose.ui.Alignment

class ob0(private val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun equals(other: Any?): Boolean = other === this || other is ob0 && other.alignment == alignment

    override fun hashCode(): Int = alignment.hashCode()

    override fun toString(): String = alignment.toString()
}
