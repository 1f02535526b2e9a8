// Stands in for the small library values that MultiTypeHolder's merged kinds hold and that no other file names
// (the owning libraries are not identified): kind 9's pair of flags, kind 19's attribute map, kind 4's factory
// configuration, kind 7's bound target. Each has only what MultiTypeHolder does with it.
package app.core

/** Kind 9's flag (MultiTypeHolder(9) builds two, both set). */
class ToggleFlag(@JvmField var value: Boolean)

/**
 * Kind 19's attribute map: an immutable map of values by name; two maps are equal when their entries are
 * (MultiTypeHolder.applyMapChange compares the keys a hook retains in the old and the new map).
 */
class AttributeMap(@JvmField val items: Map<String, Any?>) {
    override fun equals(other: Any?): Boolean = other is AttributeMap && other.items == items

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "AttributeMap$items"

    companion object {
        @JvmField
        val EMPTY = AttributeMap(emptyMap())
    }
}

/** Kind 4's factory configuration (built with flags 1) and the entry set into it (flags 19). */
class FactoryConfig(@JvmField val flags: Int) {
    @JvmField
    var entry: ConfigEntry? = null
}

class ConfigEntry(@JvmField val flags: Int)

/** What a kind-7 holder is bound to. */
interface BoundTarget
