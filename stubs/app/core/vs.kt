// Stands in for a shrunk foundation-layout name of a vertical arrangement: hands on to the real one it holds.
package app.core

import androidx.compose.foundation.layout.Arrangement

class vs(private val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement {
    override fun equals(other: Any?): Boolean = other === this || other is vs && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()

    override fun toString(): String = arrangement.toString()
}
