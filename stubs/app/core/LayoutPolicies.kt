// Stands in for Compose foundation's Box and Column measure policies under the shrunk type names the player settings
// screens keep them as (the real BoxMeasurePolicy is package-private): each is the real policy, handed on by `by`,
// equal for the same real policy so changed() sees it once.
package app.core

import androidx.compose.ui.layout.MeasurePolicy

class BoxMeasurePolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is BoxMeasurePolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}

class MeasurePolicyBox(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is MeasurePolicyBox && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}
