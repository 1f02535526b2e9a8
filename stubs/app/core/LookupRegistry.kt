// Stands in for a keyed store of unknown library origin that ParentalUtils.lookup reads: a missing key gives null.
package app.core

// Stands in for the keyed store that ParentalUtils.lookup(registry, key) reads as `registry.entries.valueFor(key)`:
// the library it comes from is not known (no served class has that shape) and lookup has no caller. A missing key
// gives null, as lookup expects.
class LookupRegistry(val entries: LookupEntries = LookupEntries()) {
    /** The keys it is read by (RegistryKey in ParentalUtils). */
    interface Key
}

class LookupEntries(private val values: Map<Any?, Any?> = emptyMap()) {
    fun valueFor(key: Any?): Any? = values[key]
}
