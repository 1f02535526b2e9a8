package app.core

/**
 * SyncTask kind 12's call: the catch-up (REPLAY) categories in the order the user dragged them to, stored as the
 * account's category order - the three-argument form is CategoryRepository3.reorderCategories (the two-argument
 * getCategories reads them).
 */
@Suppress("UNCHECKED_CAST")
suspend fun CategoryRepository3.getCategories(accountId: Long, type: String, ordered: List<*>) =
    reorderCategories(accountId, type, ordered as List<CategoryItem>)
