// Stands in for a shrunk Compose name of the Column measure policy: hands on to the real one it holds.
package app.core

import androidx.compose.ui.layout.MeasurePolicy

class c61(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other === this || other is c61 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
