// Stands in for three shrunk bags under one name: Guava's ImmutableMap.Builder as Hilt's generated view-model
// factory makes it (`new MapBuilder(expectedSize, flags)`, put, build), material-icons getters as the search screen
// calls it (its placeholder icon, shown over a search prompt, an empty result and a result without a poster, is the
// filled Search icon), and Kotlin's maps helpers (mapOf over the code's ObjectPair, Kotlin's Pair).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

class MapBuilder(expectedSize: Int, @Suppress("UNUSED_PARAMETER") flags: Int) {
    private val entries = LinkedHashMap<Any, Any>(maxOf(16, expectedSize * 2))

    /** Adds an entry; a null key or value is refused, as Guava's builder does. */
    fun put(key: Any?, value: Any?): MapBuilder {
        if (key == null || value == null) throw NullPointerException("null key or value: $key=$value")
        entries[key] = value
        return this
    }

    /** The map built, in insertion order; a later put of a key has replaced the earlier one. */
    fun build(@Suppress("UNUSED_PARAMETER") throwOnDuplicateKey: Boolean): Map<Any, Any> = java.util.Collections.unmodifiableMap(LinkedHashMap(entries))

    companion object {
        @JvmStatic fun defaultIcon(): ImageVector = Icons.Filled.Search

        /** Kotlin's mapOf(vararg pairs): the pairs' keys and values in their order, a later key replacing an earlier. */
        @JvmStatic fun mapOf(vararg pairs: ObjectPair): Map<String, Any?> =
            pairs.associateTo(LinkedHashMap()) { it.first as String to it.second }
    }
}
