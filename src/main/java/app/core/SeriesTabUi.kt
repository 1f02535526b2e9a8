// The series tab's own parts that no file holds (its body is SearchResultsContent), handing on to the movies tab's TabsUi, and its entry.
package app.core

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Layout helpers for the tab. arrangementTop is Compose's top arrangement, while spacedBy and
 * composableLambda only hand their arguments to ComposableLambdas.
 */
object LayoutDsl {
    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = ComposableLambdas.spacedBy(space)
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.composableLambda(key, block, composer)
}

/**
 * Passes all five arguments, unchanged, to NodeHelpers.applyKeyHash.
 */
object ComposeInternals {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) = NodeHelpers.applyKeyHash(hash, composer, setter, composer2, block)
}

/**
 * Takes plain floats and turns each into dp, so GridPadding(12f, 0f, 12f, 8f) pads 12.dp at both
 * sides and 8.dp at the bottom; every PaddingValues call goes to Compose's own instance.
 */
class GridPadding(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

class FixedCells(count: Int) : GridCells by GridCells.Fixed(count)

/**
 * Fits as many columns as the width allows, each at least minSize dp wide. FixedCells above always
 * keeps count columns.
 */
class AdaptiveCells(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

/**
 * Read once, when the object is first used, from Colors.textSecondary.
 */
object ColorTokens {
    @JvmField val muted: Long = Colors.textSecondary
}

object TopBarTitle {
    @JvmStatic @Composable fun show(text: String, modifier: Modifier?) = ScreenTitle.show(text, modifier)
}

object TopBarButtons {
    /**
     * Hands everything to NavButtons.tabButton.
     */
    @JvmStatic @Composable fun actionButton(onClick: Function1<Any?, Any?>?, modifier: Modifier?, icon: Any?) = NavButtons.tabButton(onClick, modifier, icon)
}

object NavigationButtons {
    @JvmStatic @Composable fun back(onClick: Function0<Any?>, modifier: Modifier?) = HeaderButtons.backButton(onClick, modifier)
    /**
     * The menu button draws HeaderButtons' home button with the given click.
     */
    @JvmStatic @Composable fun menu(onClick: Function0<Any?>, modifier: Modifier?) = HeaderButtons.homeButton(onClick, modifier)
}

/**
 * The declaration order sets the chip order in SearchTypeSelector: TITLE first, then ACTOR.
 */
enum class SearchType { TITLE, ACTOR }

object SearchTypeSelector {
    @JvmStatic @Composable fun show(type: SearchType?, onSelect: Function1<Any?, Any?>, modifier: Modifier?) {
        Row((modifier ?: Modifier).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Draws one chip per search type; a chip is selected only when it equals type, so a
            // null type selects none. A click passes the SearchType itself to onSelect.
            for (each in SearchType.values()) FilterChip(each == type, { onSelect(each) }, { Text(each.name) })
        }
    }
}

object SeriesScreenParts {
    /**
     * onSortClick and subscription are not passed on. A lambda that does nothing and a null fill
     * two of searchHeader's slots, and onFilterClick is moved after showFilter.
     */
    @JvmStatic fun header(title: String?, count: Int, countText: String, query: String?, active: Boolean, placeholder: String,
            onQueryChange: Function1<Any?, Any?>, onToggleSearch: Function0<Any?>, onFilterClick: Function0<Any?>, showFilter: Boolean,
            @Suppress("UNUSED_PARAMETER") onSortClick: Function0<Any?>, @Suppress("UNUSED_PARAMETER") subscription: Any?, composer: Composer, changed: Int) =
        SearchUi.searchHeader(title, count, countText, query, active, placeholder, onQueryChange, onToggleSearch, { Unit }, showFilter, onFilterClick, null, composer, changed)

    @JvmStatic @Composable fun emptyMessage(text: String) = SearchUi.emptyMessage(text)
}

object HomeLocals {
    /**
     * Read once from RouteLocal.current when the object is first used.
     */
    @JvmField val local = RouteLocal.current
    @JvmStatic fun remember(route: String, composer: Composer): String = RouteLocal.forRoute(route, composer)
}

/**
 * These three classes are empty; Content passes fresh instances of them to SearchResultsContent.
 */
class NavigationState
class HomeRowsState
class PageThemeHolder

/** The series tab's search type, kept with its SeriesViewModel. */
class SeriesSearch : AutoCloseable {
    /**
     * Starts at TITLE. close does nothing, but being AutoCloseable lets the object be registered
     * on the view model.
     */
    val type = MutableStateFlow(SearchType.TITLE)
    override fun close() {}

    companion object {
        /**
         * Keyed by the class name. The first call for a view model creates and registers the
         * holder, and every later call returns that same one, so the chosen type outlives
         * recompositions.
         */
        @JvmStatic fun of(vm: SeriesViewModel): SeriesSearch =
            vm.getCloseable<SeriesSearch>(SeriesSearch::class.java.name) ?: SeriesSearch().also { vm.addCloseable(SeriesSearch::class.java.name, it) }
    }
}

/** Kind 7 the search query, 8 the search type. */
class SeriesSearchCallback(private val vm: SeriesViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Any kind other than 7 treats the value as a SearchType; a value of another type fails
        // the cast.
        if (kind == 7) vm.setSearchQuery(value as String) else SeriesSearch.of(vm).type.value = value as SearchType
    }
}

/** The search button: opens the search, or closes it and clears the query. */
class ViewModelStateCallback(private val vm: SeriesViewModel, private val searchMode: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Anything but true, including null, counts as closed.
        val active = searchMode.getValue() == true
        // Closing clears the query before flipping the mode. For example, true gives a query of ""
        // and the mode false; false just becomes true.
        if (active) vm.setSearchQuery("")
        searchMode.setValue(!active)
    }
}

/**
 * The cast happens inside the handler, so it is checked only when a card is clicked; the second
 * argument is always null.
 */
private fun opener(onSeriesAction: Any?) = MovieClickHandler { item -> (onSeriesAction as Function2<Any?, Any?, Any?>).invoke(item, null) }

/** A series card: a click goes to onSeriesAction (its fifth value). */
class SeriesItemContent(vararg values: Any?) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Read when the object is built, so a list with fewer than five values fails at once.
     */
    private val open = opener(values[4])
    override fun invoke(item: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { TabsUi.card(item, open) }
        // Runs the card body with the caller's composer but a changed value of 0, so the caller's
        // changed flags are not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The title results grid: results are its 16th value, onSeriesAction its fifth. */
class SearchGridItems(vararg values: Any?) : (LazyGridScope) -> Unit {
    private val open = opener(values[4])
    /**
     * Kept as the supplier, not its list, so each grid build reads the current results.
     */
    private val results = values[15] as ValueSupplier
    override fun invoke(scope: LazyGridScope) {
        val list = results.getValue() as List<*>
        // One lazy item per result; each item indexes the list read at the start of this build.
        scope.items(list.size) { TabsUi.card(list[it], open) }
    }
}

class CategoryGridItems(private val items: ValueSupplier, private val itemContent: ComposableLambda, @Suppress("UNUSED_PARAMETER") kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val list = items.getValue() as List<*>
        // Each item is drawn by the given item content, with the composer current inside that
        // item.
        scope.items(list.size) { itemContent.invoke(list[it], currentComposer, 0) }
    }
}

class ActorGridItems(@Suppress("UNUSED_PARAMETER") kind: Int, private val onActorClick: Function1<Any?, Any?>, private val results: ValueSupplier) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val list = results.getValue() as List<*>
        // A click hands the clicked item to onActorClick.
        scope.items(list.size) { TabsUi.card(list[it], { item -> onActorClick(item) }) }
    }
}

/** The series home (outside search): the categories as chips (22nd value) and the chosen category's series (14th) drawn by the item content (52nd). */
class SeriesHomeContent(vararg val values: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val vm = values[1] as SeriesViewModel
            val categories = (values[21] as ValueSupplier).getValue() as List<*>
            val selected = (values[16] as ValueSupplier).getValue()
            val items = (values[13] as ValueSupplier).getValue() as List<*>
            val itemContent = values[51] as ComposableLambda
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (category in categories) {
                        val c = category as SeriesCategory
                        // A chip is selected when its category id equals the selected value; a
                        // click sets that category on the view model, and a null name shows as
                        // empty text.
                        FilterChip(c.categoryId == selected, { vm.setCategory(c.categoryId) }, { Text(c.categoryName ?: "") })
                    }
                }
                // Always three cards per row, whatever the width; 7 series give rows of 3, 3 and
                // 1. The rows sit in a scrolling Column, so all of them are composed, not lazily.
                for (line in items.chunked(3)) {
                    Row(Modifier.padding(horizontal = 12.dp, vertical = 5.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        for (each in line) itemContent.invoke(each, currentComposer, 0)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

object SeriesTab {
    /** The route's content: a series opens its details route; the tab menu opens another tab through [open]. */
    @JvmStatic
    @Composable
    fun route(host: NavigationHost, open: Function1<Any?, Any?>?) {
        val vm = routeViewModel<SeriesViewModel>()
        // Opening series 42 of account 3 goes to "series_details/42?accountId=3". A tab choice
        // goes to open when it is given, otherwise the route is navigated to as a String.
        Content(vm, { s -> NavigationHost.navigateTo(host, "series_details/" + s.seriesId + "?accountId=" + s.accountId) },
            { route -> if (open != null) open(route) else NavigationHost.navigateTo(host, route as String) }, { host.navigator.popBackStack() })
    }

    /** The tab over [vm]: the states its body (SearchResultsContent) reads, with the categories, the chosen category's series and the search. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Content(vm: SeriesViewModel, onOpenSeries: (Series) -> Unit, onTabSelect: Function1<Any?, Any?>, onBack: () -> Unit) {
        val c = currentComposer
        // The categories and the series start as empty lists, so the first frame shows nothing
        // until the flows emit.
        val categories = StateUtils.collectStateWithDefault(vm.categories, emptyList<SeriesCategory>(), c, 0, 0)
        val items = StateUtils.collectStateWithDefault(vm.filteredItems, emptyList<Series>(), c, 0, 0)
        val selected = StateUtils.collectState(vm.selectedCategoryFlow as Flow<Any?>, c)
        val query = StateUtils.collectState(vm.searchQuery as Flow<Any?>, c)
        // Taken from the same holder that SeriesSearchCallback kind 8 writes, so a chip choice
        // shows here.
        val type = StateUtils.collectState(SeriesSearch.of(vm).type as Flow<Any?>, c)
        // 42 initial values, each wrapped by States.mutable once per composition through remember.
        // Only h[9] starts with a text, "home". The indices in the call below depend on this
        // order.
        val h = remember {
            listOf<Any?>(false, emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), null, false, emptyList<Any?>(), null,
                "home", false, false, null, null, null, null, null, null, null, false, false, false, null, emptyList<Any?>(), null,
                emptyList<Any?>(), emptyList<Any?>(), 0, 0, false, null, false, null, false, false, null, null, null, false, null, null, false)
                .map { States.mutable(it) }
        }
        // Remembered per onOpenSeries. Items that are not a Series are ignored, and so is the
        // second argument.
        val onSeriesAction = remember(onOpenSeries) { { item: Any?, _: Any? -> (item as? Series)?.let(onOpenSeries); Unit } }
        // A selection that is no listed category, such as the view model's ALL, matches nothing,
        // so the title passed below is "".
        val category = (categories.getValue() as List<SeriesCategory>).firstOrNull { it.categoryId == selected.getValue() }
        val configuration = LocalConfiguration.current
        // The grid gets 5 columns when the screen is at least 600 dp wide, otherwise 3: 411 dp
        // gives 3, 800 dp gives 5. The count is the current series list's size, and the items
        // state is passed twice.
        val screen = SearchResultsContent(category?.categoryName ?: "", (items.getValue() as List<*>).size, vm, h[0], null, h[1],
            { _: Any? -> Unit }, if (configuration.screenWidthDp >= 600) 5 else 3, h[2], items, h[3], emptySet<Any?>(), null, h[4],
            androidx.compose.runtime.rememberCoroutineScope(), onSeriesAction, LocalContext.current, h[5], h[6], h[7], h[8], false,
            onTabSelect, onBack, null, h[9], query, h[10], h[11], selected, h[12], h[13], h[14], h[15], h[16], h[17], h[18], type,
            h[19], h[20], h[21], h[22], NavigationState(), HomeRowsState(), h[23], h[24], items, h[25], h[26], categories, null, h[27],
            h[28], h[29], h[30], null, h[31], h[32], { _: Any?, _: Any?, _: Any? -> Unit }, PageThemeHolder(), null, null, h[33], h[34],
            h[35], h[36], h[37], h[38], h[39], h[40], h[41])
        (screen as Function2<Any?, Any?, Any?>).invoke(c, 0)
    }
}
