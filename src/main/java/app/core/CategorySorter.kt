package app.core

import android.content.Context

/**
 * Arranges the live categories as the live TV list shows them: hidden ones out; the pinned ones first (in the saved
 * order), then a divider entry, then the rest; within each part the saved order when there is one (categories
 * missing from it after the ordered ones), else the sort mode ("NAME_ASC", "NAME_DESC"; any other keeps the
 * provider's order).
 */
object CategorySorter {
    @JvmStatic
    fun arrange(
        context: Context,
        categories: List<CategoryEntry>,
        hidden: Set<String>,
        order: List<String>,
        pinned: Set<String>,
        sortMode: String?,
    ): List<CategoryEntry> {
        val shown = categories.filter { it.categoryId !in hidden }
        val positions = order.withIndex().associate { it.value to it.index }
        val sorted = when {
            positions.isNotEmpty() -> shown.sortedBy { positions[it.categoryId] ?: Int.MAX_VALUE }
            sortMode == SortOrder.NAME_ASC.name -> shown.sortedBy { it.categoryName.lowercase() }
            sortMode == SortOrder.NAME_DESC.name -> shown.sortedByDescending { it.categoryName.lowercase() }
            else -> shown
        }
        val (top, rest) = sorted.partition { it.categoryId in pinned }
        if (top.isEmpty()) return rest
        return top + CategoryEntry(categoryId = CategoryKeys.DIVIDER) + rest
    }
}
