/*
 * Fills a shared result map from the loader for the categories in the current list state, passing
 * each category id, pageSource's page size and the fixed extra arguments.
 */
package app.core

import kotlin.Unit

class ReceiverPrefetcher(
    private val categoriesState: CategoryListState,
    private val results: CategoryResultMap,
    private val loader: CategoryLoader,
    private val pageSource: PageSizeSource,
    private val extraArgs: List<Any?>,
    private val mode: Int,
) {
    // Loads every category that has no stored result yet, keyed by its id.
    suspend fun prefetch() {
        // The state value is cast to a list, and each element to CustomCategory, so another
        // element type throws ClassCastException.
        val iterator = (categoriesState.value as List<*>).iterator()
        while (iterator.hasNext()) {
            val category = iterator.next() as CustomCategory
            // Ids already mapped are skipped, so repeated calls load only missing entries and a
            // duplicate id loads once unless its stored result was null.
            if (results.get(category.id) == null) {
                results.put(category.id, loader.source.load(category.id, pageSource.pageSize(), extraArgs))
            }
        }
        return Unit
    }
}
