// Stands in for two shrunk bags under one name: material-icons getters as the search screen calls it (its
// placeholder icon, shown over a search prompt, an empty result and a result without a poster, is the filled
// Search icon), and Kotlin's maps helpers (mapOf over the code's ObjectPair, Kotlin's Pair).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object MapBuilder {
    @JvmStatic fun defaultIcon(): ImageVector = Icons.Filled.Search

    /** Kotlin's mapOf(vararg pairs): the pairs' keys and values in their order, a later key replacing an earlier. */
    @JvmStatic fun mapOf(vararg pairs: ObjectPair<*, *>): Map<String, Any?> =
        pairs.associateTo(LinkedHashMap()) { it.first as String to it.second }

    /** Kotlin's `map + pair`: a new map holding [map]'s entries and then [pair] (replacing an equal key's value). */
    @JvmStatic fun put(pair: ObjectPair<*, *>, map: Map<*, *>): Map<Any?, Any?> =
        LinkedHashMap<Any?, Any?>(map).also { it[pair.first] = pair.second }

    /** The same `map + pair` under the name the hub loader calls it. */
    @JvmStatic fun withEntry(pair: ObjectPair<*, *>, map: Map<*, *>): Map<Any?, Any?> = put(pair, map)

    /** Kotlin's `map - key`: a new map holding [map]'s entries without [key]. */
    @JvmStatic fun remove(key: Any?, map: Map<*, *>): Map<Any?, Any?> =
        LinkedHashMap<Any?, Any?>(map).also { it.remove(key) }
}
