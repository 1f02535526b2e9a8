// The movies tab's entry composable (its body is SearchScreenContent) and its view model's title search.
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import tv.iptvtitan.app.R

/** The movies tab's search (kept with its VodHomeViewModel): the query, the mode, and the active account's movies that the movie repository's search finds. */
class VodSearch(vm: VodHomeViewModel) : AutoCloseable {
    /**
     * The raw text the user types; results trims it before searching, so "  heat " and "heat" run
     * the same search.
     */
    val query = MutableStateFlow("")
    /**
     * Starts as SearchMode.LOCAL; results never reads it, so changing the mode alone starts no new
     * search.
     */
    val mode = MutableStateFlow(SearchMode.LOCAL)

    /**
     * Recomputes whenever the active account or the query emits. mapLatest cancels a search still
     * running when a newer pair arrives. A null account gives an empty list without touching the
     * repository.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val results: Flow<List<Movie>> = combine(vm.prefs.activeAccountId(), query) { accountId, q -> accountId to q.trim() }
        .mapLatest { (accountId, q) ->
            if (accountId == null) emptyList() else vm.movies.searchSorted(CatalogFilter.SEARCH_LIMIT, accountId, q)
        }

    /**
     * Empty, because the instance holds nothing of its own to free; AutoCloseable lets of store it
     * among the view model's closeables.
     */
    override fun close() {}

    companion object {
        /**
         * Keyed by the class name: the first call builds a VodSearch and registers it, and later
         * calls get the registered one, so query and mode live as long as the view model.
         */
        @JvmStatic
        fun of(vm: VodHomeViewModel): VodSearch =
            vm.getCloseable<VodSearch>(VodSearch::class.java.name) ?: VodSearch(vm).also { vm.addCloseable(VodSearch::class.java.name, it) }
    }
}

/** The movies of a section of the tab for the active account: "popular" (rated, best first), "downloaded" (finished downloads), "all" (in the stored sortOrder), else the category [key]; "all" and "popular" leave out the hidden categories' movies, as the category lists do (FlowController.loadMovieIds). */
suspend fun VodHomeViewModel.sectionMovies(key: String): List<Movie> {
    // With no active account every key yields an empty list. first() reads the account once, so
    // the result does not follow a later account switch.
    val accountId = prefs.activeAccountId().first() ?: return emptyList()
    // "downloaded" joins completed movie downloads to their movies, newest download first. "all"
    // and "popular" read group leaders in rowid order and keep what loadMovieIds allows. "popular"
    // is then sorted by rating. "all" keeps rowid order under SortOrder.DEFAULT, else the stored
    // order's sort. Any other key is queried as a category id.
    return when (key) {
        "downloaded" -> database.readRows("SELECT m.* FROM downloads d JOIN movies m ON m.accountId = d.accountId AND m.streamId = d.contentId " +
            "WHERE d.accountId = ? AND d.contentType = 'MOVIE' AND d.status = 'COMPLETED' ORDER BY d.createdAt DESC", accountId, row = MovieDao::movieFromCursor)
        "all", "popular" -> movies.loadMovieIds(accountId).let { shown ->
            database.readRows("SELECT * FROM movies WHERE accountId = ? AND isGroupLeader = 1 ORDER BY rowid", accountId, row = MovieDao::movieFromCursor)
                .filter { shown.isAllowed(it.categoryId, it.streamId) } }
            .let { if (key == "popular") SortOrder.RATING_DESC.sorted(it) else sortOrder.first().let { o -> if (o == SortOrder.DEFAULT) it else o.sorted(it) } }
        else -> database.readRows("SELECT * FROM movies WHERE accountId = ? AND categoryId = ? AND isGroupLeader = 1 ORDER BY rowid", accountId, key,
            row = MovieDao::movieFromCursor)
    }
}

/**
 * Compose entry points of the movies tab: the route wrapper, the tab content and the section pages
 * shown off its home route.
 */
object MoviesTab {
    /** The tab's sections (the key ids of CatalogSectionIds for movies, without search) with their labels. */
    @JvmField val SECTIONS = listOf("all" to R.string.cat_all_movies, "popular" to R.string.cat_popular, "continue_watching" to R.string.cat_continue_watching,
        "favorites" to R.string.cat_favorites, "downloaded" to R.string.cat_downloaded)

    /** The section [route] names off the home route (MovieSectionsContent): its movies from [vm] as cards that open through [open]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Sections(vm: VodHomeViewModel, route: MutableValue, open: MovieClickHandler, columns: Int) {
        val c = currentComposer
        val key = route.getValue() as String
        // An empty map until vm.rows first emits, so a missing row gives empty favourites and
        // progress lists instead of null.
        val rows = StateUtils.collectStateWithDefault(vm.rows, emptyMap<String, HubRow>(), c, 0, 0).getValue() as Map<String, HubRow>
        val favorites = rows[HomeSectionIds.FAVORITES_MOVIES]?.items ?: emptyList<Any?>()
        val progress = rows[HomeSectionIds.CONTINUE_MOVIES]?.items ?: emptyList<Any?>()
        // Null until sectionMovies returns for the current key; a new key reruns the load.
        val movies = produceState<List<Movie>?>(null, key) { value = vm.sectionMovies(key) }.value
        // Thirty holders made once. MovieSectionsContent reads them by slot, and the loop below
        // refreshes slots 0 to 7 on every composition.
        val h = remember { List(30) { States.mutable(null) } }
        // It writes only when a value differs, so unchanged inputs cause no state writes. Slot 1
        // holds favourites, 2 the movies, 3 whether continue-watching has items, 4 loading and 5
        // loaded-but-empty. Example: while movies is null, slot 2 is an empty list, 4 is true and
        // 5 is false.
        for ((i, v) in listOf<Any?>(false, favorites, movies ?: emptyList<Any?>(), progress.isNotEmpty(), movies == null, movies?.isEmpty() == true, true, false).withIndex()) {
            if (h[i].value != v) h[i].value = v
        }
        // Each list becomes a one-page PagingData flow, remembered per list, so a new flow is
        // built only when that list changes. paged[2] is passed twice below.
        val paged = listOf(favorites, progress, movies ?: emptyList<Any?>()).map { jj4.a(remember(it) { flowOf(PagingData.from(it as List<Any>)) }, c) }
        // Edit mode; close in the organize sheet sets it back to false.
        val edit = remember { States.mutable(false) }
        val cardContent: @Composable (Any?) -> Unit = { TabsUi.card(it, open) }
        val card = remember(open) { ClientConfig(cardContent, true, 0) }
        // Opens the first argument through open and ignores the second.
        val callback = remember(open) { { item: Any?, _: Any? -> open.open(item) } }
        // The content function is built here and then invoked with the current composer and flags
        // 0. Slots passed more than once, such as h[2], share one state.
        val body = MovieSectionsContent(columns, LocalContext.current, emptySet<Any?>(), card, rememberCoroutineScope(), callback, { _: Any?, _: Any? -> Unit },
            rememberLazyGridState(), paged[0], paged[1], paged[2], paged[2], null, edit, route, h[8], h[9], h[10], h[11], h[12], h[13], h[14], h[15],
            h[16], h[17], h[18], h[19], h[20], null, h[21], h[22], h[23], h[24], h[25], h[26], h[27], h[2], h[2], h[0], h[6], h[1], h[28], h[3], h[7],
            h[4], h[5], false)
        (body as Function2<Any?, Any?, Any?>).invoke(c, 0)
        // The organize sheet StateAction kind 2 opens over the favourites: each moved up or down, saved in that order.
        if (h[16].value == true) {
            // The favourites order that the sheet edits; anything but a list is shown as an empty
            // sheet.
            val order = h[19].value as? List<*> ?: emptyList<Any?>()
            // Hides the sheet (h[16]) and leaves edit mode; an unsaved order stays in h[19].
            val close = { h[16].value = false; edit.value = false }
            // A move past either end does nothing, so the first row's up and the last row's down
            // are no-ops. Example: [A, B, C] with move(2, 1) removes C and reinserts it at 1,
            // giving [A, C, B]. A new list is written, so the state changes.
            fun move(i: Int, to: Int) { if (to in order.indices) h[19].value = order.toMutableList().apply { add(to, removeAt(i)) } }
            Surface(Modifier.fillMaxSize()) {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.organize_favorites), style = MaterialTheme.typography.titleMedium)
                    order.forEachIndexed { i, movie -> Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(TabsUi.titleOf(movie), Modifier.weight(1f))
                        IconButton({ move(i, i - 1) }) { Icon(Icons.Filled.KeyboardArrowUp, "up " + TabsUi.titleOf(movie)) }
                        IconButton({ move(i, i + 1) }) { Icon(Icons.Filled.KeyboardArrowDown, "down " + TabsUi.titleOf(movie)) }
                    } }
                    // The save runs on the view model's scope, and the sheet closes at once
                    // without waiting for it. Every item must be a Movie, or the cast throws.
                    TextButton({ vm.viewModelScope.launch { vm.saveFavoriteOrder(order.map { (it as Movie).streamId }) }; close() }) { Text(stringResource(R.string.save)) }
                }
            }
        }
    }

    /** The route's content: a movie opens its details route; the tab menu opens another tab through [open]. With [vodTitle] the bar reads "VOD" (nav_vod): an M3U account's playlist tab. */
    @JvmStatic
    @Composable
    fun route(host: NavigationHost, open: Function1<Any?, Any?>?, vodTitle: Boolean = false) {
        val vm = routeViewModel<VodHomeViewModel>()
        // Example: stream 42 on account 7 navigates to movie_details/42?accountId=7. A tab route
        // goes to open when one is given, else the route string is navigated to as it is.
        Content(vm, { movie -> NavigationHost.navigateTo(host, "movie_details/" + movie.streamId + "?accountId=" + movie.accountId) },
            { route -> if (open != null) open(route) else NavigationHost.navigateTo(host, route as String) }, { host.navigator.popBackStack() }, vodTitle)
    }

    /** The tab over [vm]: the states its body (SearchScreenContent) reads, with the home rows, categories and search. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Content(vm: VodHomeViewModel, onOpenMovie: (Movie) -> Unit, onTabSelect: Function1<Any?, Any?>, onBack: () -> Unit, vodTitle: Boolean = false) {
        val c = currentComposer
        // Shares the view model's single VodSearch, so the typed query and mode come back when the
        // tab returns.
        val search = remember(vm) { VodSearch.of(vm) }
        val rows = StateUtils.collectStateWithDefault(vm.rows, emptyMap<String, HubRow>(), c, 0, 0)
        val categories = StateUtils.collectStateWithDefault(vm.categories, emptyList<VodCategory>(), c, 0, 0)
        val categoryItems = StateUtils.collectStateWithDefault(vm.categoryItems, emptyList<Movie>(), c, 0, 0)
        val selected = StateUtils.collectState(vm.selectedCategory as Flow<Any?>, c)
        val query = StateUtils.collectState(search.query as Flow<Any?>, c)
        val mode = StateUtils.collectState(search.mode as Flow<Any?>, c)
        val results = StateUtils.collectStateWithDefault(search.results, emptyList<Movie>(), c, 0, 0)
        // Thirty-six holders made once and handed by position to SearchScreenContent as h[0] to
        // h[35]. Each starting value belongs to the slot at the same index.
        val held = remember {
            listOf<Any?>(emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), "", emptyList<Any?>(), emptyList<Any?>(), 0f, null, false,
                false, 0, null, null, null, null, null, null, null, false, false, true, null, emptyList<Any?>(), emptyList<Any?>(), null, 0,
                0, emptyList<Any?>(), null, false, 0, null, null, false, null, false).map { States.mutable(it) }
        }
        val map = rows.getValue() as Map<String, HubRow>
        val derived = remember { List(3) { States.mutable(emptyList<Any?>()) } }
        // Copies the favourites, continue-watching and newest rows into derived only when their
        // items change; a missing row becomes an empty list.
        for ((i, id) in listOf(HomeSectionIds.FAVORITES_MOVIES, HomeSectionIds.CONTINUE_MOVIES, HomeSectionIds.NEWEST_MOVIES).withIndex()) {
            val items = map[id]?.items ?: emptyList<Any?>()
            if (derived[i].value != items) derived[i].value = items
        }
        val searchActive = remember { States.mutable(false) }
        val currentRoute = remember { States.mutable("home") }
        // A selected id with no matching category leaves the bar title empty, unless a section
        // route names it.
        val category = (categories.getValue() as List<VodCategory>).firstOrNull { it.categoryId == selected.getValue() }
        // A MovieProgress opens its movie and is skipped when that movie is null. A Movie opens
        // directly, and any other item is ignored.
        val open = remember(onOpenMovie) { MovieClickHandler { item -> (if (item is MovieProgress) item.movie else item as? Movie)?.let(onOpenMovie) } }
        val configuration = LocalConfiguration.current
        val h = held
        // Off the home route (a section chosen on the home rows) the bar names the section and back returns home.
        val section = MoviesTab.SECTIONS.firstOrNull { it.first == currentRoute.value }?.second
        // Back first returns a section route to "home"; only on home does it reach onBack.
        val back = { if (currentRoute.value != "home") currentRoute.value = "home" else onBack() }
        // The grid uses 5 columns at a screen width of 600 dp or more, else 3. The tablet flag
        // uses the smallest width, so a phone at 640 by 360 in landscape gets 5 columns and false.
        val screen = SearchScreenContent(if (section != null) stringResource(section) else category?.categoryName ?: "", (categoryItems.getValue() as List<*>).size, vm, searchActive,
            back, h[0], { _: Any? -> Unit }, if (configuration.screenWidthDp >= 600) 5 else 3, h[1], results, h[2], emptySet<Any?>(),
            null, h[3], open, { _: Any?, _: Any? -> Unit }, LocalContext.current, h[4], h[5], h[6], h[7],
            configuration.smallestScreenWidthDp >= 600, vodTitle, onTabSelect, back, null, currentRoute, query, h[8], h[9], h[10],
            h[11], h[12], h[13], h[14], h[15], h[16], h[17], mode, h[18], h[19], h[20], h[21], SeriesEpisodeRange(),
            rememberLazyListState(), categoryItems, derived[0], derived[1], h[22], h[23], categories, rememberLazyListState(), h[24],
            h[25], selected, h[26], rememberLazyListState(), derived[2], h[27], { _: Any?, _: Any? -> Unit }, remember { FocusHandle() },
            rememberLazyListState(), rememberLazyListState(), derived[1], h[28], h[29], h[30], h[31], h[32], h[33], h[34], h[35])
        (screen as Function2<Any?, Any?, Any?>).invoke(c, 0)
    }
}
