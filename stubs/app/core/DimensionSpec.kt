// Stand in for constraintlayout-core's Dimension (served, 1.1.1, with other members) as ConstraintLayout-compose's DimensionDescription
// turns itself into one (MultiTypeHolder.createLayoutSpec): a fixed size, else a named one ("wrap", "spread" ...).
package app.core

interface DimensionSpec

class FixedDimension(@JvmField val value: Float) : DimensionSpec

class NamedDimension(@JvmField val name: String) : DimensionSpec

object NamedDimensions {
    @JvmStatic
    fun named(name: String): DimensionSpec = NamedDimension(name)
}
