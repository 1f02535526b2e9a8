// Stands in for a shrunk foundation-layout name of a horizontal arrangement: hands on to the real one it holds.
package app.core

import androidx.compose.foundation.layout.Arrangement

class us(private val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement {
    override fun equals(other: Any?): Boolean = other === this || other is us && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()

    override fun toString(): String = arrangement.toString()
}
