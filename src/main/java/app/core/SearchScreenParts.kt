// The search screen's own effects, actions and restart blocks (SearchScreen.java names them; their bodies are in
// no first-commit file): written from what SearchScreen hands them and the screen's comments. They wait in pending
// with SearchScreen, whose composables the restart blocks call.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tv.iptvtitan.app.R

/** LaunchedEffect(playlist filter): the search scope changed, the current query is searched again. */
class SearchScreenEffect(private val model: GlobalSearchViewModel, private val playlist: Boolean, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        model.refresh()
        return Unit
    }
}

/** LaunchedEffect(episodes, movies): the types the screen can show (none of these while a playlist is active). */
class SearchScreenEffect2(private val model: GlobalSearchViewModel, private val episodes: Boolean, private val movies: Boolean,
                          completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        model.limitTypes(episodes, movies)
        return Unit
    }
}

/** LaunchedEffect(active items, active groups): the live channels by section, (section -> channels), in order. */
class SearchScreenEffect3(private val kind: Int, private val state: ValueSupplier, private val model: GlobalSearchViewModel,
                          private val grouped: ValueSupplier, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val groups = LinkedHashMap<Any?, List<Any?>>()
        for (group in (state.value as GlobalSearchState).activeGroups) {
            val pair = group as ObjectPair<*, *>
            groups[pair.first] = (pair.second as Collection<*>).toList()
        }
        (grouped as MutableValue).value = groups
        return Unit
    }
}

/** LaunchedEffect(Unit): an empty search opens with the query field focused and the keyboard shown. */
class SearchScreenEffect4(private val kind: Int, private val keyboard: SoftwareKeyboardController?, private val state: ValueSupplier,
                          private val focus: FocusRequester, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if ((state.value as GlobalSearchState).query.isEmpty()) {
            runCatching { focus.requestFocus() }
            keyboard?.show()
        }
        return Unit
    }
}

/** The query field's change: searched at once. */
class SearchScreenEffect5(private val model: GlobalSearchViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        model.updateQuery(text as String)
        return Unit
    }
}

/** The filter chips row: one chip per content type; while a playlist is active the VOD types are not offered. */
class SearchScreenEffect6(
    private val hasActivePlaylist: Boolean, private val active: Boolean, private val model: GlobalSearchViewModel,
    private val filters: MutableValue, private val episodes: Boolean, private val programs: Boolean, private val series: Boolean,
    private val collections: Boolean, private val movies: Boolean, private val playlist: Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val f = filters.value as GlobalSearchFilters
        fun chip(label: Int, selected: Boolean, next: () -> GlobalSearchFilters) = scope.item {
            FilterChip(selected = selected, onClick = { model.dispatch(next()) }, label = { Text(stringResource(label)) })
        }
        chip(R.string.search_filter_channels, active) { f.with(channels = !f.channels) }
        chip(R.string.search_filter_programs, programs) { f.with(livePrograms = !f.livePrograms) }
        if (!hasActivePlaylist) {
            chip(R.string.search_filter_series, series) { f.with(series = !f.getSeries()) }
            chip(R.string.episodes, episodes) { f.with(replayPrograms = !f.replayPrograms) }
            chip(R.string.replay, collections) { f.with(replay = !f.replay) }
            chip(R.string.search_filter_movies, movies) { f.with(movies = !f.getMovies()) }
        }
        chip(R.string.cast, f.actors) { f.with(actors = !f.actors) }
    }
}

private fun GlobalSearchFilters.with(
    channels: Boolean = this.channels, livePrograms: Boolean = this.livePrograms, movies: Boolean = this.getMovies(),
    series: Boolean = this.getSeries(), replay: Boolean = this.replay, replayPrograms: Boolean = this.replayPrograms,
    actors: Boolean = this.actors,
) = GlobalSearchFilters(channels, livePrograms, movies, series, replay, replayPrograms, actors)

/** searchContent's restart. */
class SearchScreenEffect7(
    private val closeSearch: Function0<Any?>, private val onPlayChannel: Function2<Any?, Any?, Any?>, private val onPlayEpisode: Function2<Any?, Any?, Any?>, private val onPlayStartOver: Function2<Any?, Any?, Any?>,
    private val onPlayCatchUp: Function2<Any?, Any?, Any?>, private val onOpenContentRow: Function1<Any?, Any?>, private val onOpenSection: Function1<Any?, Any?>,
    private val hasActivePlaylist: Boolean, private val model: GlobalSearchViewModel?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = SearchScreen.searchContent(closeSearch, onPlayChannel, onPlayEpisode,
        onPlayStartOver, onPlayCatchUp, onOpenContentRow, onOpenSection, hasActivePlaylist, model, composer, ChangedFlags.update(changed or 1))
}

/**
 * The results list: per enabled type a titled row of cards (SearchScreen.resultSection); programmes as programme cards
 * (resultItem) that start over; the live channels by section when grouped; the persons found. A card's click hands
 * the item on with its list (GUESS: the callers' second argument).
 */
class SearchScreenEffect8(
    private val active: Boolean, private val state: GlobalSearchState, private val episodes: Boolean, private val programs: Boolean,
    private val series: Boolean, private val collections: Boolean, private val movies: Boolean, private val playlist: Boolean,
    private val grouped: Map<*, *>, private val onPlayStartOver: Function2<Any?, Any?, Any?>, private val onPlayChannel: Function2<Any?, Any?, Any?>, private val onPlayEpisode: Function2<Any?, Any?, Any?>,
    private val onPlayCatchUp: Function2<Any?, Any?, Any?>, private val onOpenContentRow: Function1<Any?, Any?>, private val onOpenSection: Function1<Any?, Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (active) {
            val sections = if (grouped.isEmpty()) mapOf<Any?, Any?>(null to state.activeItems) else grouped
            for ((section, items) in sections) {
                val channels = (items as Collection<*>).toList()
                val cards = channels.map { if (it is ReplayChannel) SearchScreen.toCardModel(it) else it }
                scope.item {
                    val title = if (section is PlaylistSectionInfo) SearchScreen.titleWithSubtitle(stringResource(R.string.search_filter_channels), section)
                    else stringResource(R.string.search_filter_channels)
                    SearchScreen.resultSection(title, cards, { card: Any? -> onPlayChannel(channels[cards.indexOf(card)], channels) },
                        androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        if (programs) programmes(scope, R.string.search_filter_programs, state.programItems, onPlayStartOver)
        row(scope, series, R.string.search_filter_series, state.seriesItems, onOpenContentRow)
        if (episodes) programmes(scope, R.string.episodes, state.episodeItems, onPlayCatchUp)
        row(scope, collections, R.string.replay, state.collectionItems, onOpenContentRow)
        row(scope, movies, R.string.search_filter_movies, state.movieItems, onOpenContentRow)
        // The persons found (the first commit's actors list, InsertHiddenChannelsLambda kind 23); a pick is opened.
        if (state.actors.isNotEmpty()) {
            scope.item { SectionTitle.header(null, stringResource(R.string.cast), androidx.compose.runtime.currentComposer, 0) }
            InsertHiddenChannelsLambda(23, state, onOpenContentRow).invoke(scope)
        }
    }

    /** Programmes as programme cards (resultItem); a click hands the programme on with its list. */
    private fun programmes(scope: LazyListScope, title: Int, items: List<*>, onClick: Function2<Any?, Any?, Any?>) {
        if (items.isEmpty()) return
        scope.item { SectionTitle.header(null, stringResource(title), androidx.compose.runtime.currentComposer, 0) }
        scope.item {
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (program in items) item {
                    SearchScreen.resultItem(program as EpgProgramSearchResult, { p: Any? -> onClick(p, items) },
                        androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }

    private fun row(scope: LazyListScope, shown: Boolean, title: Int, items: List<*>, onClick: Function1<Any?, Any?>) {
        if (!shown || items.isEmpty()) return
        scope.item { SearchScreen.resultSection(stringResource(title), items, onClick, androidx.compose.runtime.currentComposer, 0) }
    }
}

/** resultsBody's restart. */
class SearchScreenEffect9(
    private val state: GlobalSearchState, private val grouped: Map<*, *>, private val active: Boolean, private val episodes: Boolean,
    private val programs: Boolean, private val series: Boolean, private val collections: Boolean, private val movies: Boolean,
    private val playlist: Boolean, private val onPlayChannel: Function2<Any?, Any?, Any?>, private val onPlayEpisode: Function2<Any?, Any?, Any?>, private val onPlayStartOver: Function2<Any?, Any?, Any?>,
    private val onPlayCatchUp: Function2<Any?, Any?, Any?>, private val onOpenContentRow: Function1<Any?, Any?>, private val onOpenSection: Function1<Any?, Any?>, private val closeSearch: Function0<Any?>,
    private val changed: Int, private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = SearchScreen.resultsBody(state, grouped, active, episodes, programs, series,
        collections, movies, playlist, onPlayChannel, onPlayEpisode, onPlayStartOver, onPlayCatchUp, onOpenContentRow, onOpenSection,
        closeSearch, composer, ChangedFlags.update(changed or 1), ChangedFlags.update(changed1))
}

/** Kind 4: resultItem's restart; kind 5: the query field's trailing clear button, shown while there is a query. */
class SearchScreenLambda private constructor(
    private val kind: Int, private val changed: Int, private val result: EpgProgramSearchResult?, private val onClick: Function1<Any?, Any?>?,
    private val model: GlobalSearchViewModel?, private val state: ValueSupplier?,
) : Function2<Composer, Int, Unit> {
    constructor(changed: Int, result: EpgProgramSearchResult, onClick: Function1<Any?, Any?>, kind: Int) : this(kind, changed, result, onClick, null, null)
    constructor(kind: Int, model: GlobalSearchViewModel, state: ValueSupplier) : this(kind, 0, null, null, model, state)

    override fun invoke(composer: Composer, changedNow: Int) {
        if (kind == 4) {
            SearchScreen.resultItem(result, onClick, composer, ChangedFlags.update(changed or 1))
            return
        }
        if ((state!!.value as GlobalSearchState).query.isEmpty()) return
        runComposable(composer) {
            IconButton(onClick = { model!!.clearQuery() }) { Icon(Icons.Filled.Clear, contentDescription = null) }
        }
    }
}

/** resultSection's restarts (kinds 1 and 2). */
class SearchScreenLambda2(private val title: String, private val cards: List<*>, private val onClick: Function1<Any?, Any?>, private val changed: Int,
                          private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        SearchScreen.resultSection(title, cards, onClick, composer, ChangedFlags.update(changed or 1))
}

/** sectionHeader's restart. */
class SearchScreenLambda4(private val title: String, private val expanded: Boolean, private val onToggle: Function0<Any?>, private val changed: Int,
                          private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        SearchScreen.sectionHeader(title, expanded, onToggle, composer, ChangedFlags.update(changed or 1))
}

/** The back and close actions (kinds 0, 1): the keyboard goes, then the search closes. */
class SearchScreenAction(private val keyboard: SoftwareKeyboardController?, private val close: Function0<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        keyboard?.hide()
        close.invoke()
        return Unit
    }
}

/** A programme card's click: the programme handed to the card's action. */
class SearchScreenAction2(private val kind: Int, private val onClick: Function1<Any?, Any?>, private val result: EpgProgramSearchResult) : Function0<Any?> {
    override fun invoke(): Any? {
        onClick.invoke(result)
        return Unit
    }
}

/** Kind 13: showMessage's restart; kind 12: a section toggle's label (the title). */
class ScopeCallback private constructor(private val text: String, private val changed: Int, private val kind: Int, unused: Unit?) :
    Function2<Composer, Int, Unit> {
    constructor(message: String, changed: Int, kind: Int) : this(message, changed, kind, null)
    constructor(title: String, kind: Int) : this(title, 0, kind, null)

    override fun invoke(composer: Composer, changedNow: Int) {
        if (kind == 13) {
            SearchScreen.showMessage(text, composer, ChangedFlags.update(changed or 1))
            return
        }
        runComposable(composer) { Text(text) }
    }
}

/**
 * A card of the search results (SearchScreen.toCardModel): id, title, image, category, stream URL and subtitle; the
 * other slots the card model has are not read by any file. Shown by its title.
 */
class VideoRow(
    @JvmField val id: String?, @JvmField val title: String?, @JvmField val imageUrl: String?, @JvmField val category: String?,
    a4: Any?, @JvmField val url: String?, a6: Any?, a7: Any?, a8: Any?, @JvmField val subtitle: String?, a10: Any?, a11: Any?,
    a12: Any?, a13: Any?, a14: Any?, a15: Long, mask: Int, marker: Any?,
) {
    override fun toString(): String = title ?: ""
}
