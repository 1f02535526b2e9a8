// Stands in for a shrunk foundation-layout name of a arrangement for either axis: hands on to the real one it holds.
package app.core

import androidx.compose.foundation.layout.Arrangement

class qxc(private val arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement {
    override fun equals(other: Any?): Boolean = other === this || other is qxc && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()

    override fun toString(): String = arrangement.toString()
}
