// The movies/series tabs' own composables that no file holds: title bar, header buttons, search header, grids, cards and home rows.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

/** Opens a card's item (a movie, or a movie's progress entry) from the movies tab. */
fun interface MovieClickHandler {
    /**
     * Receives the card's item exactly as TabsUi.card holds it, so an implementation has to handle
     * whatever type the grid's list contains. The actor grid adapts its Function1 to this
     * interface.
     */
    fun open(item: Any?)
}

/** The home rows' focus target on TV (the rows ask it to take focus). */
class FocusHandle

/** The series/episode span the home rows page through (none on the phone layout). */
class SeriesEpisodeRange

/** The route the composables below are shown on ("home" inside the home rows). */
object RouteLocal {
    /**
     * A screen that provides no route reads the default empty string here.
     */
    @JvmField val current = compositionLocalOf { "" }

    /**
     * Returns the route unchanged; the composer argument is accepted but not read.
     */
    @JvmStatic fun forRoute(route: String, @Suppress("UNUSED_PARAMETER") composer: Composer): String = route
}

/**
 * A large title with 12dp of vertical padding added after the caller's modifier; a null modifier
 * falls back to the plain Modifier.
 */
object ScreenTitle {
    @JvmStatic @Composable fun show(text: String, modifier: Modifier?) {
        Text(text, (modifier ?: Modifier).padding(vertical = 12.dp), style = MaterialTheme.typography.titleLarge)
    }
}

object NavButtons {
    /** Opens a menu of the other tabs; the chosen tab's route goes to [onTabSelect]. */
    @JvmStatic @Composable fun tabButton(onTabSelect: Function1<Any?, Any?>?, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") icon: Any?) {
        // Remembered so the menu stays open across recompositions; it closes on dismiss and after
        // each choice.
        var open by remember { mutableStateOf(false) }
        Box(modifier ?: Modifier) {
            IconButton({ open = true }) { Icon(Icons.Filled.Menu, null) }
            DropdownMenu(open, { open = false }) {
                // Only these four tabs are offered, so home, search and profile from
                // TabsNav.DESTINATIONS cannot be reached through this menu.
                for (entry in listOf(TvTab.TV, MoviesDestination.MOVIES, SeriesDestination.SERIES, ContentType2.LIVE)) {
                    // The menu closes before the route is sent; with a null onTabSelect, a choice
                    // only closes the menu.
                    DropdownMenuItem({ Text(stringResource(entry.priority)) }, { open = false; onTabSelect?.invoke(entry.route) })
                }
            }
        }
    }
}

object HeaderButtons {
    /**
     * Both buttons pass their click through unchanged and take the icon's accessibility label from
     * a string resource.
     */
    @JvmStatic @Composable fun backButton(onClick: Function0<Any?>, modifier: Modifier?) {
        IconButton({ onClick() }, modifier ?: Modifier) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
    }

    @JvmStatic @Composable fun homeButton(onClick: Function0<Any?>, modifier: Modifier?) {
        IconButton({ onClick() }, modifier ?: Modifier) { Icon(Icons.Filled.Home, stringResource(R.string.nav_home)) }
    }
}

object SearchControls {
    /** The search's modes (titles or actors) as chips; the chosen one goes to [onSelect]. */
    @JvmStatic @Composable fun modeSelector(mode: SearchMode?, onSelect: Function1<Any?, Any?>, modifier: Modifier?) {
        // Chips are spaced 8dp apart and labelled with the enum constant's name as written; a null
        // mode leaves every chip unselected.
        Row((modifier ?: Modifier).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (each in listOf(SearchMode.LOCAL, SearchMode.ACTOR)) {
                FilterChip(each == mode, { onSelect(each) }, { Text(each.name) })
            }
        }
    }
}

object SearchUi {
    /**
     * The Long is read as Color's packed ULong value, not as an ARGB int, so callers must pass a
     * value already in that packed form.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * The tab's header: back (off the home route), the category and its count, the search and filter buttons, and
     * while searching the query field (its focus reported through [onSearchFocus]).
     */
    @JvmStatic
    fun searchHeader(title: String?, count: Int, countText: String, query: String?, active: Boolean, placeholder: String,
            onQueryChange: Function1<Any?, Any?>, onToggleSearch: Function0<Any?>, onSearchFocus: Function0<Any?>,
            notHome: Boolean, onFilterClick: Function0<Any?>, onBack: Function0<Any?>?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        // This function is not marked composable itself. It takes the Composer as an argument,
        // builds the header as a composable lambda, and runs that lambda below through its
        // (Composer, Int) form with changed set to 0.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The back button appears only off the home route, and only when a back
                    // handler is given.
                    if (notHome && onBack != null) HeaderButtons.backButton(onBack, null)
                    // Weight 1 gives the title column the leftover width, which pushes the search
                    // and filter buttons to the row's end.
                    Column(Modifier.weight(1f)) {
                        if (!title.isNullOrEmpty()) Text(title, style = MaterialTheme.typography.titleMedium)
                        // countText is shown as given, and only when count is above zero, so an
                        // empty result shows no count line.
                        if (count > 0) Text(countText, style = MaterialTheme.typography.bodySmall)
                    }
                    // The search button uses placeholder as its accessibility label; the filter
                    // button below has none.
                    IconButton({ onToggleSearch() }) { Icon(Icons.Filled.Search, placeholder) }
                    IconButton({ onFilterClick() }) { Icon(Icons.Filled.FilterList, null) }
                }
                // The query field exists only while active, and a null query shows as an empty
                // field.
                if (active) {
                    // onSearchFocus fires each time the field gains focus, not when it loses
                    // focus.
                    OutlinedTextField(query ?: "", { onQueryChange(it) }, Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onSearchFocus() },
                        placeholder = { Text(placeholder) }, singleLine = true)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Centres the message in all the space given to it, inset by 24dp.
     */
    @JvmStatic @Composable fun emptyMessage(text: String) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The search results grid: each movie's card opens it through [onMovieClick]. */
class SearchGridContent(
    @Suppress("UNUSED_PARAMETER") kind: Int, appContext: Any?, genreSet: Any?, private val onMovieClick: MovieClickHandler, onClose: Any?,
    viewModel: Any?, filterState: Any?, genreFilter: Any?, yearFilter: Any?, ratingFilter: Any?, languageFilter: Any?,
    typeFilter: Any?, sortFilter: Any?, qualityFilter: Any?, currentSortOrder: Any?, private val results: ValueSupplier,
    castBasedResults: Any?, directorResults: Any?, filterQuery: Any?, filterRatingMin: Any?, actorMovies: Any?, isTablet: Boolean,
) : (LazyGridScope) -> Unit {
    /**
     * Of the constructor's many arguments, only results and onMovieClick are kept. The list is
     * read when the grid scope is built, and each item gets one card, addressed by index.
     */
    override fun invoke(scope: LazyGridScope) {
        // A results value that is not a List fails here with a ClassCastException.
        val list = results.getValue() as List<*>
        scope.items(list.size) { TabsUi.card(list[it], onMovieClick) }
    }
}

/** The filtered results grid, each item drawn by the tab's item content. */
class FilteredGridContent(private val results: ValueSupplier, private val itemContent: Any, @Suppress("UNUSED_PARAMETER") kind: Int) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val list = results.getValue() as List<*>
        // Each item is drawn by calling the tab's item content with the item, the current composer
        // and changed 0, so itemContent must be a ComposableLambda that takes the item.
        scope.items(list.size) { (itemContent as ComposableLambda).invoke(list[it], currentComposer, 0) }
    }
}

/** The actor results grid: an actor's card goes to [onActorClick]. */
class ActorGridContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val onActorClick: Function1<Any?, Any?>, private val results: ValueSupplier) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val list = results.getValue() as List<*>
        // The click lambda becomes a MovieClickHandler, so actor items reuse the same card as
        // movies.
        scope.items(list.size) { TabsUi.card(list[it], { item -> onActorClick(item) }) }
    }
}

object TabsUi {
    /** An item's title: a movie's or series' name, a progress entry's movie, else its text. */
    @JvmStatic fun titleOf(item: Any?): String = when (item) {
        is Movie -> item.nameOrUnknown
        is MovieProgress -> item.movie?.nameOrUnknown ?: ""
        is Series -> item.nameOrUnknown
        else -> item?.toString() ?: ""
    }

    /** A card: the poster's place and the title under it; a click opens the item. */
    @JvmStatic @Composable fun card(item: Any?, onClick: MovieClickHandler) {
        // Cards are a fixed 110dp wide, and the whole column is the click target.
        Column(Modifier.width(110.dp).clickable { onClick.open(item) }) {
            // The 2:3 ratio makes the poster area 165dp tall at the 110dp card width (110 divided
            // by 2/3).
            Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(MaterialTheme.colorScheme.surfaceVariant))
            // Titles longer than two lines are cut after the second line.
            Text(titleOf(item), maxLines = 2, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** The tab's home: its rows (each a title over a row of cards), the sections, the categories, and the chosen category's items; off the home route the chosen section. */
    @JvmStatic @Composable fun homeRows(home: HomeContent) {
        // This one route value is read here and written by the section chips below, so a chip
        // click re-routes this composable.
        val route = home.currentRoute as MutableValue
        // Any route other than "home" shows the matching section instead, and the early return
        // keeps the home rows from drawing.
        if (route.getValue() != "home") {
            MoviesTab.Sections(home.viewModel as VodHomeViewModel, route, home.onMovieClick as MovieClickHandler, home.columnsCount)
            return
        }
        // The three rows appear in this order, each paired with its title string.
        val rows = listOf(R.string.home_continue_watching to home.continueWatchingItems, R.string.cat_favorites to home.favoriteItems,
            R.string.hub_movies_recent to home.latestMovies)
        val itemContent = home.itemContent as ComposableLambda
        // A missing state, or one whose value is not a list, gives an empty list, so the matching
        // block below is left out.
        val categories = (home.categoriesState as? ValueSupplier)?.getValue() as? List<*> ?: emptyList<Any?>()
        val selected = (home.selectedCategory as? ValueSupplier)?.getValue()
        // recentItems supplies the chosen category's items, drawn in the three-column block at the
        // end.
        val categoryItems = (home.recentItems as? ValueSupplier)?.getValue() as? List<*> ?: emptyList<Any?>()
        // The whole home scrolls vertically as one column; nothing here is lazy, so every item is
        // composed.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            for ((title, state) in rows) {
                // A row whose state is missing or not a list is skipped.
                val list = (state as? ValueSupplier)?.getValue() as? List<*> ?: continue
                // Empty rows are skipped as well, so no title is shown without cards.
                if (list.isEmpty()) continue
                Text(stringResource(title), Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium)
                // Each row scrolls sideways with its own remembered scroll state, with cards 10dp
                // apart.
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    for (each in list) itemContent.invoke(each, currentComposer, 0)
                }
            }
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Section chips never show as selected. A click writes the section's key into the
                // route, so the next composition takes the early return above and shows that
                // section.
                for ((key, label) in MoviesTab.SECTIONS) FilterChip(false, { route.setValue(key) }, { Text(stringResource(label)) })
            }
            // The category row is left out entirely when there are no categories.
            if (categories.isNotEmpty()) {
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (category in categories) {
                        // Every category must be a VodCategory; any other element fails the cast.
                        val c = category as VodCategory
                        // A chip shows as selected when its categoryId equals the selected value.
                        // A click asks the view model to switch category, and a null name shows as
                        // empty text.
                        FilterChip(c.categoryId == selected, { (home.viewModel as VodHomeViewModel).setCategory(c.categoryId) }, { Text(c.categoryName ?: "") })
                    }
                }
            }
            // Items are split into lines of three; for example, 7 items give lines of 3, 3 and 1.
            for (line in categoryItems.chunked(3)) {
                Row(Modifier.padding(horizontal = 12.dp, vertical = 5.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Each line's items are drawn by the tab's item content, spaced 10dp apart.
                    for (each in line) itemContent.invoke(each, currentComposer, 0)
                }
            }
        }
    }
}
