package app.core

import android.content.Context

/**
 * Orders the live categories for the live TV screen: hidden ones are left out, pinned ones come
 * first (in pin order), then the user's saved order, then the rest, by name when the sort mode asks
 * for it ("name_asc", "name_desc"; case-insensitive), else in the provider's order.
 */
object CategorySorter {
    @Suppress("UNUSED_PARAMETER")
    fun arrange(
        context: Context,
        categories: List<CategoryEntry>,
        hidden: Set<String>,
        order: List<String>,
        pinned: List<String>,
        sortMode: String?,
    ): List<CategoryEntry> {
        val visible = categories.filter { it.categoryId !in hidden }
        val byName = compareBy<CategoryEntry, String>(String.CASE_INSENSITIVE_ORDER) { it.categoryName }
        val rest = when (sortMode?.lowercase()) {
            "name_asc" -> visible.sortedWith(byName)
            "name_desc" -> visible.sortedWith(byName.reversed())
            else -> visible
        }
        val pinRank = pinned.withIndex().associate { it.value to it.index }
        val orderRank = order.withIndex().associate { it.value to it.index }
        // Stable sort: within each group the sort mode's order stays.
        return rest.sortedWith(
            compareBy<CategoryEntry> { pinRank[it.categoryId] ?: Int.MAX_VALUE }
                .thenBy { orderRank[it.categoryId] ?: Int.MAX_VALUE }
        )
    }
}
