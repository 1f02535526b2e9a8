// The home tab's entry composable (its list is HomeRowsBuilder): the home layout's rows from the movies, series, live and hub view models.
package app.core

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingData
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import tv.iptvtitan.app.R

object HomeTab {
    /** The route's content: a movie or series opens its details, a channel the TV tab (through [open], TabsNav.go). */
    @JvmStatic
    @Composable
    fun route(host: NavigationHost, open: Function1<Any?, Any?>?) {
        // The four routeViewModel calls take their types from Content's parameters (movies,
        // series, live, hub), and every route string Content produces goes to TabsNav.go with host
        // and open.
        Content(routeViewModel(), routeViewModel(), routeViewModel(), routeViewModel()) { route -> TabsNav.go(host, open, route) }
    }

    /**
     * The home list (HomeRowsBuilder) over the stored layout's visible sections ([layout]): continue watching, favourites and newest movies
     * ([vod]) and series ([seriesVm]), favourite and recent channels ([live]), the discover tiles ([hub]), the chosen categories' rows; the merge and live-row settings;
     * the discover tiles' sheet (CuratedTiles.Sheet: which tiles show, each group's order), whose choices the discover rows follow (a
     * franchise hidden until chosen shows once chosen).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Content(vod: VodHomeViewModel, seriesVm: SeriesViewModel, live: LiveChannelViewModel, hub: HubViewModel, go: (String) -> Unit) {
        // Keyed by HomeSectionIds and empty until the first emission, so each row read below falls
        // back to an empty list.
        val rows by vod.rows.collectAsState(emptyMap())
        // Null until the active account is known; both produceState blocks return early on null
        // and keep their empty initial lists.
        val account by vod.prefs.activeAccountId().collectAsState(null)
        // Three lists by index, rerun on each account change: 0 the series in progress, 1 the
        // favourite series, 2 group-leading series newest first by modifiedTimestamp (rowid breaks
        // ties), at most ROW_SIZE.
        val series by produceState(List(3) { emptyList<Any?>() }, account) {
            val id = account ?: return@produceState
            value = listOf(seriesVm.continueWatching(id), seriesVm.loadSeries(id, SeriesViewModel.FAVORITES, "", SortOrder.DEFAULT),
                seriesVm.database.readRows("SELECT * FROM series WHERE accountId = ? AND isGroupLeader = 1 ORDER BY modifiedTimestamp DESC, rowid LIMIT ?",
                    id, VodHomeViewModel.ROW_SIZE) { SeriesViewModel.seriesRow(it) })
        }
        val order by hub.store.homeRowOrderFlow.collectAsState(null)
        // The mapped flow is remembered so a recomposition does not hand collectAsState a new flow
        // and restart its collection.
        val extra by remember { hub.store.prefs.map { it[SettingsRepository.homeExtraCategoryRows] } }.collectAsState(null)
        val layout = remember(order, extra) { HomeTab.layout(order, extra) }
        val movieNames by vod.categories.collectAsState(emptyList())
        val seriesNames by seriesVm.categories.collectAsState(emptyList())
        val liveNames by live.categories.collectAsState()
        // Three maps by index, rebuilt on a change of account or layout: 0 movie category id to
        // its first ROW_SIZE group-leading movies by rowid, 1 series category id to its series cut
        // to ROW_SIZE after loading, 2 live category id (CAT_LIVE_PREFIX removed) to
        // buildIndexMap's result.
        val catalogs by produceState(List(3) { emptyMap<String, Any?>() }, account, layout) {
            val id = account ?: return@produceState
            val keys = layout.map { it.id }
            value = listOf(keys.mapNotNull { HomeSectionIds.getCatMovieId(it) }.associateWith { vod.database.readRows(
                    "SELECT * FROM movies WHERE accountId = ? AND categoryId = ? AND isGroupLeader = 1 ORDER BY rowid LIMIT ?", id, it,
                    VodHomeViewModel.ROW_SIZE, row = MovieDao::movieFromCursor) },
                keys.mapNotNull { HomeSectionIds.getCatSeriesId(it) }.associateWith { seriesVm.loadSeries(id, it, "", SortOrder.DEFAULT).take(VodHomeViewModel.ROW_SIZE) },
                keys.filter { it.startsWith(HomeSectionIds.CAT_LIVE_PREFIX) }.map { it.removePrefix(HomeSectionIds.CAT_LIVE_PREFIX) }
                    .associateWith { live.buildIndexMap(id, it) })
        }
        val mergeContinue by hub.store.homeMergeContinueFlow.collectAsState(null)
        val mergeFavorites by hub.store.homeMergeFavoritesFlow.collectAsState(null)
        val liveRows by hub.store.homeLiveRowsFlow.collectAsState(null)
        val liveFavorites by live.favoriteChannels.collectAsState()
        val liveRecent by live.recentChannels.collectAsState()
        val services by hub.providerStates.collectAsState()
        val genres by hub.genreHubs.collectAsState()
        val franchises by hub.franchiseHubs.collectAsState()
        val prefs by hub.store.prefs.collectAsState(null)
        fun ids(key: Preferences.Key<String>) = SettingsRepository.parseIdList(prefs?.get(key))
        val shownTiles = ids(SettingsRepository.shownCuratedTiles).toSet()
        val hiddenTiles = ids(SettingsRepository.hiddenCuratedTiles).toSet()
        // a group's tiles as the discover tiles' sheet left them: those left out dropped (ParentalCatalog.isSelected), in its stored order
        fun chosen(group: CuratedGroup, tiles: List<CuratedCategory>) = ParentalDialogs.sortedByOrder(tiles.filterNot {
            ParentalCatalog.isSelected(it.id, it.special, shownTiles, hiddenTiles)
        }, ids(SettingsRepository.curatedTileOrderKey(group))) { (it as CuratedCategory).id }
        val current = live.currentChannel.collectAsState()
        val discover = hub.providersFlow.collectAsState()
        // Twenty-five cells handed to HomeRowsBuilder in index order; cell 1 starts at 0, cell 11
        // at false, the rest at null, and the loop below keeps cells 14 and 16 to 24 in step.
        val m = remember { List(25) { mutableStateOf<Any?>(if (it == 1) 0 else if (it == 11) false else null) } }
        // Cell 3 is never written and fills the builder's unused slots; cells 0, 1, 2 and 4 take
        // the newest movies, newest series, and the movie and series category maps.
        val s = remember { List(5) { mutableStateOf<Any?>(null) } }
        val continueMovies = rows[HomeSectionIds.CONTINUE_MOVIES]?.items.orEmpty()
        val favoriteMovies = rows[HomeSectionIds.FAVORITES_MOVIES]?.items.orEmpty()
        val newestMovies = rows[HomeSectionIds.NEWEST_MOVIES]?.items.orEmpty()
        // Builds the details route from the movie's ids, e.g. streamId 42 and accountId 7 give
        // "movie_details/42?accountId=7"; an item that is not a Movie opens nothing.
        val onMovie = { item: Any?, _: Any? -> (item as? Movie)?.let { go("movie_details/" + it.streamId + "?accountId=" + it.accountId) }; Unit }
        val onSeries = { item: Any?, _: Any? -> (item as? Series)?.let { go("series_details/" + it.seriesId + "?accountId=" + it.accountId) }; Unit }
        val onCard = { item: Any?, x: Any? -> if (item is Series) onSeries(item, x) else onMovie(item, x) }
        // Matched by streamId (seriesId below), not by equality, so any object with the same id
        // counts as a favourite.
        val isMovieFavorite = { movie: Any? -> favoriteMovies.any { (it as Movie).streamId == (movie as Movie).streamId } }
        val isSeriesFavorite = { item: Any? -> series[1].any { (it as Series).seriesId == (item as Series).seriesId } }
        // Movies and series in progress merged into one row: each card is paired with its
        // progress's updatedAt, sorted with CardComparator(15) on those pairs, then stripped back
        // to the card.
        val merged = (continueMovies + series[0]).map { p ->
            ((p as? MovieProgress)?.progress ?: (p as SeriesProgress).progress).updatedAt to HomeUi.cardOf(p, null, onCard, m[9], m[11])
        }.sortedWith(CardComparator(15)).map { it.second }
        // Index 19 is true unless the live-rows setting is "off" or "none", so it is also true
        // while that setting is still null; the franchise group also offers ParentalCatalog's
        // special franchises.
        for ((i, v) in listOf(14 to mergeContinue, 16 to mergeFavorites, 17 to favoriteMovies, 18 to series[1], 19 to (liveRows !in listOf("off", "none")),
                20 to liveFavorites, 21 to liveRecent, 22 to chosen(CuratedGroup.SERVICES, services), 23 to chosen(CuratedGroup.GENRES, genres),
                24 to chosen(CuratedGroup.FRANCHISES, franchises + ParentalCatalog.franchises.filter { it.special }))) {
            // A null value (a setting not yet loaded) counts as false, and a cell is written only
            // when its value differs, so an unchanged value does not invalidate its readers.
            if (m[i].value != (v ?: false)) m[i].value = v ?: false
        }
        s[0].value = newestMovies; s[1].value = series[2]; s[2].value = catalogs[0]; s[4].value = catalogs[1]
        // Each progress list is wrapped in a one-page PagingData flow, remembered per list so the
        // flow is replaced only when the list itself changes.
        val movieProgress = jj4.a(remember(continueMovies) { flowOf(PagingData.from(continueMovies as List<Any>)) }, currentComposer)
        val seriesProgress = jj4.a(remember(series[0]) { flowOf(PagingData.from(series[0] as List<Any>)) }, currentComposer)
        // Only the first newest movie is passed; favourites are movie cards then series cards;
        // live rows carry the name from liveNames, or the raw category id when none matches; a
        // channel click always opens the TV tab route.
        val builder = HomeRowsBuilder(LocalContext.current, layout, newestMovies.take(1), merged,
            (favoriteMovies + series[1]).map { HomeUi.cardOf(it, null, onCard, m[9], m[11]) },
            catalogs[2].mapValues { (c, v) -> (liveNames.firstOrNull { it.categoryId == c }?.categoryName ?: c) to v },
            movieNames.associate { it.categoryId to it.categoryName }, seriesNames.associate { it.categoryId to it.categoryName }, rememberCoroutineScope(), isMovieFavorite, isSeriesFavorite, { tile: Any? -> hub.addSection(tile as CuratedCategory) },
            onMovie, onSeries, { _: Any?, _: Any? -> go(TvTab.TV.route) }, movieProgress, seriesProgress, null, null, null, m[0], m[1], m[2], m[3], m[4],
            m[5], m[6], m[7], m[8], m[9], m[10], m[11], m[12], m[13], m[14], m[15], m[16], m[17], m[18], m[19], m[20], m[21], m[22], m[23], m[24],
            null, s[3], s[3], s[3], s[3], s[3], s[3], s[3], s[3], s[0], s[3], s[1], current, discover, s[2], s[4], false, false)
        // True while the discover tiles' sheet is open; the button sets it.
        val tiles = remember { mutableStateOf(false) }
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                    Text(stringResource(R.string.nav_home), Modifier.padding(8.dp), style = MaterialTheme.typography.titleLarge)
                    // the discover tiles' sheet: which tiles show and each group's order
                    if (discover.value) TextButton({ tiles.value = true }) { Text(stringResource(R.string.curated_reorder_button)) }
                }
                // The builder's LazyListScope extension runs against HomeItems, which records each
                // item as a key and content pair instead of laying it out.
                val items = HomeItems().also { (builder as LazyListScope.() -> Unit).invoke(it) }.items
                // A plain scrolling Column, not a lazy list, so every row is composed at once.
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // key(id) ties each row's composition to its section id, so moved rows keep
                    // their state; the item scope passed is null and the changed flags 0.
                    for ((id, content) in items) key(id) { content.invoke(null, currentComposer, 0) }
                }
            }
            CuratedTiles.Sheet(hub.store, tiles)
        }
    }

    /**
     * The home rows as stored in home_row_order ("id|flag" pairs, flag "1": hidden, SettingsRepository.parseCsvPairs) in their order, then
     * the built-in rows the stored order lacks and the extra category rows (home_extra_category_rows, a comma list of catmovie:/catseries:/
     * catlive: ids); the hidden ones left out.
     */
    @JvmStatic
    fun layout(order: String?, extra: String?): List<HomeSection> {
        // Each pair's name becomes the id and its enabled value the hidden flag.
        val stored = SettingsRepository.parseCsvPairs(order).map { HomeSection(it.name, it.enabled) }
        val rows = stored + HomeSectionIds.getDefaults() + SettingsRepository.parseIdList(extra).map { HomeSection(it, false) }
        // distinctBy keeps each id's first occurrence, so a stored entry wins over a default or
        // extra row with that id, flag included; e.g. stored "x|1,y|0" with defaults x, y, z gives
        // x (hidden), y, z, and the filter leaves y, z.
        return rows.distinctBy { it.id }.filterNot { it.isHidden }
    }
}

/** The home list's items as HomeRowsBuilder adds them (key, content), composed in order in a scrolling column. */
class HomeItems : LazyListScope {
    val items = ArrayList<Pair<Any?, ComposableLambda>>()

    /**
     * Only item calls are recorded, in call order; contentType is dropped and the content is kept
     * as the ComposableLambda it is cast to.
     */
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        items.add(key to content as ComposableLambda)
    }
}
