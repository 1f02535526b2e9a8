// Stands in for a shrunk Compose name of the Row measure policy: hands on to the real one it holds.
package app.core

import androidx.compose.ui.layout.MeasurePolicy

class ek8(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other === this || other is ek8 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
