// The movies sections' grids (MovieSectionsContent): favourites, popular, continue watching, downloaded, all and a category's movies as cards that open through the tab's callback.
package app.core

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope

/** The cards of [items] (a list, or hj4 paged items), each opening through [open] with its variants (none). */
private fun LazyGridScope.cards(items: Any?, open: Function2<Any?, Any?, Any?>) {
    val handler = MovieClickHandler { open(it, null) }
    if (items is hj4) items(items.itemCount) { TabsUi.card(items[it], handler) }
    else (items as? List<*> ?: emptyList<Any?>()).let { list -> items(list.size) { TabsUi.card(list[it], handler) } }
}

/** The favourites found by a search (paged). */
class FavoriteSearchContent(private val items: hj4, navigation: CatalogFilter?, listener: Any?, events: CoroutineScope?,
        private val open: Function2<Any?, Any?, Any?>, context: Context?, continueState: Any?, popularState: Any?, favoritesState: Any?,
        downloadedState: Any?, editMode: Any?, loggedIn: Boolean, sortOrder: Any?, sizeOption: Any?, viewOption: Any?, densityOption: Any?,
        favoriteSort: Any?, favoriteSelect: Any?, favoriteToggle: Any?, kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.cards(items, open)
}

/** Kind 1 the favourites list, kind 2 the popular movies: the list [items] holds. */
class ItemGridContent(kind: Int, context: Context?, selectedIds: Set<*>?, events: CoroutineScope?, private val open: Function2<Any?, Any?, Any?>,
        navigation: CatalogFilter?, editMode: Any?, sortOrder: Any?, sizeOption: Any?, viewOption: Any?, densityOption: Any?, favoriteSort: Any?,
        favoriteSelect: Any?, favoriteToggle: Any?, listener: Any?, private val items: ValueSupplier, continueState: Any?, popularState: Any?,
        favoritesState: Any?, downloadedState: Any?, watchedState: Any?, loggedIn: Boolean) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.cards(items.getValue(), open)
}

/** The movies in progress: the groups a search kept (each pair's second holds its entries), or the paged entries. */
class ContinueWatchingContent private constructor(private val items: Any?, private val open: Function2<Any?, Any?, Any?>) : (LazyGridScope) -> Unit {
    constructor(groups: List<*>, navigation: CatalogFilter?, selectedIds: Set<*>?, listener: Any?, popularState: Any?, open: Function2<Any?, Any?, Any?>,
        editMode: Any?, loggedIn: Boolean, progressState: Any?, recentState: Any?, watchedState: Any?, sizeOption: Any?, viewOption: Any?,
        favoriteSort: Any?, favoriteSelect: Any?, favoriteToggle: Any?) : this(groups.flatMap { (it as ValuePair).second as Collection<*> }, open)

    constructor(paged: hj4, selectedIds: Set<*>?, listener: Any?, popularState: Any?, open: Function2<Any?, Any?, Any?>, editMode: Any?,
        loggedIn: Boolean, navigation: CatalogFilter?, progressState: Any?, recentState: Any?, watchedState: Any?, sizeOption: Any?,
        viewOption: Any?, favoriteSort: Any?, favoriteSelect: Any?, favoriteToggle: Any?) : this(paged as Any?, open)

    override fun invoke(scope: LazyGridScope) = scope.cards(items, open)
}

/** The downloaded movies. */
class DownloadedContent(selectedIds: Set<*>?, download: Function2<Any?, Any?, Any?>?, private val open: Function2<Any?, Any?, Any?>,
        navigation: CatalogFilter?, editMode: Any?, sizeOption: Any?, viewOption: Any?, favoriteSort: Any?, favoriteSelect: Any?, favoriteToggle: Any?,
        listener: Any?, private val items: ValueSupplier, watchedState: Any?, loggedIn: Boolean) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.cards(items.getValue(), open)
}

/** Kind 22: the paged search results under "all", each drawn by the tab's item content. */
class GridContentLambda(private val items: hj4, navigation: CatalogFilter?, private val itemContent: ClientConfig, kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.items(items.itemCount) { (itemContent as ComposableLambda).invoke(items[it], currentComposer, 0) }
}

/** "all" or a category's movies (paged). */
class CategoryContent(private val items: hj4, selectedIds: Set<*>?, listener: Any?, events: CoroutineScope?, navigation: CatalogFilter?,
        private val open: Function2<Any?, Any?, Any?>, context: Context?, continueState: Any?, popularState: Any?, favoritesState: Any?,
        downloadedState: Any?, editMode: Any?, loggedIn: Boolean, recentState: Any?, watchedState: Any?, sortOrder: Any?, sizeOption: Any?,
        viewOption: Any?, densityOption: Any?, favoriteSort: Any?, favoriteSelect: Any?, favoriteToggle: Any?, kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) = scope.cards(items, open)
}
