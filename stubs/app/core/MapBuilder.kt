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
}
