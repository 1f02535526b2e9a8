// The home list's rows, cards and card actions (what HomeRowsBuilder emits): each row a title over a horizontal row of cards.
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

interface MovieActions
interface SeriesActions
interface LiveRowHandler
interface HomeHeaderModel

/** One card of a home row: its texts, poster, progress (null: none) and its click, long-press and focus actions. */
class CardItem(val title: String?, val imageUrl: String?, val subtitle: String?, val favorite: Boolean, val progress: Float?, val key: String,
    val onClick: () -> Unit, val onMenu: () -> Unit, val onFocus: () -> Unit) {
    constructor(title: String?, imageUrl: String?, subtitle: String?, favorite: Boolean, key: String, onClick: () -> Unit, onMenu: () -> Unit,
        onFocus: () -> Unit, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(title, imageUrl, subtitle, favorite, null, key, onClick, onMenu, onFocus)
}

/** Orders (updatedAt, card) pairs: the latest watched first, those without a time last. */
class CardComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(((b as Pair<*, *>).first as Long?) ?: Long.MIN_VALUE, ((a as Pair<*, *>).first as Long?) ?: Long.MIN_VALUE)
}

object CardKeys {
    /** A card's key: its type, its account and its id, joined by [separator]. */
    @JvmStatic fun build(sourceId: Any?, id: Any?, type: String, separator: String): String = type + separator + sourceId + separator + id
}

/** A movie card's click: the movie goes to [onClick]. */
class MovieClickAction(private val movie: Movie, private val onClick: Function2<Any?, Any?, Any?>, scope: Any?, focusedCardState: Any?, focusedRowState: Any?,
    selectionState: Any?, actions: MovieActions?, detailState: Any?, kind: Int) : () -> Unit {
    override fun invoke() { onClick(movie, null) }
}

class SeriesClickAction(private val series: Series, private val onClick: Function2<Any?, Any?, Any?>, scope: Any?, focusedCardState: Any?, focusedRowState: Any?,
    selectionState: Any?, actions: SeriesActions?, detailState: Any?, kind: Int) : () -> Unit {
    override fun invoke() { onClick(series, null) }
}

/** A card's long press: its item becomes the menu's item and the menu shows. */
class MovieMenuAction(private val movie: Any, tvMode: Boolean, menuState: Any?, actions: Any?, private val menuItemState: MutableState<Any?>, menuTargetState: Any?,
    private val menuVisibleState: MutableState<Any?>, kind: Int) : () -> Unit {
    override fun invoke() { menuItemState.value = movie; menuVisibleState.value = true }
}

class SeriesMenuAction(series: Series, tvMode: Boolean, menuState: Any?, actions: SeriesActions?, menuItemState: MutableState<Any?>, menuTargetState: Any?,
    menuVisibleState: MutableState<Any?>, kind: Int) : () -> Unit by MovieMenuAction(series, tvMode, menuState, actions, menuItemState, menuTargetState, menuVisibleState, kind)

/** A card's focus: its poster becomes the backdrop and its item the focused one of its type. */
class MovieFocusAction(private val item: Any, private val backdropState: MutableState<Any?>, private val typeBackdropState: MutableState<Any?>, kind: Int) : () -> Unit {
    override fun invoke() { backdropState.value = HomeUi.imageOf(item); typeBackdropState.value = item }
}

class SeriesFocusAction(series: Series, backdropState: MutableState<Any?>, typeBackdropState: MutableState<Any?>, kind: Int) :
    () -> Unit by MovieFocusAction(series, backdropState, typeBackdropState, kind)

/** A home row's content (a lazy item): the body composed in the item's composer. */
abstract class HomeRowPart : (Any?, Composer, Int) -> Unit {
    @Composable abstract fun Body()
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runComposable(composer) { Body() }
}

/** The header: the featured item at [heroIndexState] (its title, a click opens it). */
class HomeHeaderContent(private val items: List<*>, heroItemState: Any?, private val heroIndexState: MutableState<Any?>, heroFocusState: Any?, scope: Any?,
    model: HomeHeaderModel?, private val onMovieClick: Function2<Any?, Any?, Any?>, private val onSeriesClick: Function2<Any?, Any?, Any?>, context: Any?,
    trailerState: Any?, focusedCardState: Any?, focusedRowState: Any?, selectionState: Any?, movieActions: MovieActions?, movieState: Any?,
    seriesActions: SeriesActions?, seriesState: Any?, movieDetailState: Any?, seriesDetailState: Any?) : HomeRowPart() {
    @Composable override fun Body() {
        val item = items.getOrNull((heroIndexState.value as? Int) ?: 0) ?: return
        HomeUi.Card(HomeUi.cardOf(item, null, if (item is Series) onSeriesClick else onMovieClick, null, null), Modifier.padding(12.dp).width(160.dp))
    }
}

/** A row of cards made from a list of movies, series, progress entries or paged items. */
class CardRowContent(private val kind: Int, private val items: Any, private val isFavorite: Function1<Any?, Any?>, private val onClick: Function2<Any?, Any?, Any?>,
    private val menuItemState: MutableState<Any?>, private val menuVisibleState: MutableState<Any?>) : HomeRowPart() {
    constructor(kind: Int, scope: Any?, isFavorite: Function1<Any?, Any?>, onClick: Function2<Any?, Any?, Any?>, items: Any, menuState: Any?, detailState: Any?,
        menuItemState: MutableState<Any?>, menuTargetState: Any?, menuVisibleState: MutableState<Any?>, backdropState: Any?, typeBackdropState: Any?,
        focusedRowState: Any?, focusedCardState: Any?, selectionState: Any?, actions: Any?, tvMode: Boolean) :
        this(kind, items, isFavorite, onClick, menuItemState, menuVisibleState)
    constructor(items: State<*>, isFavorite: Function1<Any?, Any?>, focusedCardState: Any?, onClick: Function2<Any?, Any?, Any?>, focusedRowState: Any?,
        selectionState: Any?, scope: Any?, actions: Any?, menuState: Any?, tvMode: Boolean, detailState: Any?, menuItemState: MutableState<Any?>,
        menuTargetState: Any?, menuVisibleState: MutableState<Any?>, backdropState: Any?, typeBackdropState: Any?, kind: Int) :
        this(kind, items, isFavorite, onClick, menuItemState, menuVisibleState)

    @Composable override fun Body() {
        val list = when (items) { is hj4 -> List(items.b()) { items[it] }; is State<*> -> items.value as List<*>; else -> emptyList<Any?>() }
        HomeUi.CardRow(HomeUi.title(kind), list.mapNotNull { HomeUi.cardOf(it, isFavorite, onClick, menuItemState, menuVisibleState) })
    }
}

/** A category's newest movies (kind 0) or series (1). */
class NewestRowContent(index: Int, private val category: Category, private val items: List<*>, private val isFavorite: Function1<Any?, Any?>, focusedCardState: Any?,
    private val onClick: Function2<Any?, Any?, Any?>, focusedRowState: Any?, selectionState: Any?, scope: Any?, actions: Any?, menuState: Any?, tvMode: Boolean,
    detailState: Any?, private val menuItemState: MutableState<Any?>, menuTargetState: Any?, private val menuVisibleState: MutableState<Any?>, backdropState: Any?,
    typeBackdropState: Any?, private val kind: Int) : HomeRowPart() {
    @Composable override fun Body() = HomeUi.CardRow(HomeUi.title(2 + kind) + " · " + category.id,
        items.mapNotNull { HomeUi.cardOf(it, isFavorite, onClick, menuItemState, menuVisibleState) })
}

/** A catalogue category's row (catmovie:/catseries: keys, kind 0/1): its type and name from [catalogs], its items. */
class CatalogRowContent(private val catalogs: Map<*, *>, private val categoryId: String, private val items: List<*>, private val isFavorite: Function1<Any?, Any?>,
    focusedCardState: Any?, private val onClick: Function2<Any?, Any?, Any?>, focusedRowState: Any?, selectionState: Any?, scope: Any?, actions: Any?,
    menuState: Any?, tvMode: Boolean, detailState: Any?, private val menuItemState: MutableState<Any?>, menuTargetState: Any?,
    private val menuVisibleState: MutableState<Any?>, backdropState: Any?, typeBackdropState: Any?, private val kind: Int) : HomeRowPart() {
    @Composable override fun Body() = HomeUi.CardRow(stringResource(if (kind == 0) R.string.nav_movies else R.string.nav_series) + " · " +
        (catalogs[categoryId]?.toString() ?: categoryId),
        items.mapNotNull { HomeUi.cardOf(it, isFavorite, onClick, menuItemState, menuVisibleState) })
}

/** The merged favourites (kind 0) or continue-watching (1) cards, as one row. */
class SectionListContent(focusedRowState: Any?, focusedCardState: Any?, private val sections: List<*>, private val kind: Int) : HomeRowPart() {
    @Composable override fun Body() = HomeUi.CardRow(HomeUi.title(if (kind == 0) 0 else 4), sections.filterIsInstance<CardItem>())
}

/** A category's merged cards: favourites (kind 0) or continue watching (1). */
class MergedCategoryRowContent(focusedRowState: Any?, focusedCardState: Any?, private val category: Category, private val cards: List<*>, merge: Any?,
    private val kind: Int) : HomeRowPart() {
    @Composable override fun Body() = HomeUi.CardRow(HomeUi.title(if (kind == 0) 0 else 4) + " · " + category.id, cards.filterIsInstance<CardItem>())
}

/** A category's series cards: favourites (kind 0) or continue watching (1). */
class HomeCategoryRowContent(focusedRowState: Any?, focusedCardState: Any?, private val category: Category, private val cards: List<*>, private val kind: Int) :
    HomeRowPart() {
    @Composable override fun Body() = HomeUi.CardRow(HomeUi.title(if (kind == 0) 1 else 5) + " · " + category.id, cards.filterIsInstance<CardItem>())
}

/** The favourite (kind 0) or recent (1) channels; a channel goes to [onChannelClick]. */
class LiveRowContent(private val kind: Int, private val onChannelClick: Function2<Any?, Any?, Any?>, private val channels: MutableState<Any?>, liveChannelState: Any?) :
    HomeRowPart() {
    @Composable override fun Body() = HomeUi.CardRow(HomeUi.title(6 + kind), (channels.value as List<*>).mapNotNull { HomeUi.cardOf(it, null, onChannelClick, null, null) })
}

/** A live category's channels (catlive: keys): [categories] by id holds (name, channels). */
class LiveCategoryContent(private val categoryId: String, private val categories: Map<*, *>, private val onChannelClick: Function2<Any?, Any?, Any?>,
    handler: LiveRowHandler?, liveChannelState: Any?) : HomeRowPart() {
    @Composable override fun Body() = (categories[categoryId] as? Pair<*, *>).let { entry ->
        HomeUi.CardRow(stringResource(R.string.nav_tv) + " · " + (entry?.first ?: categoryId),
            (entry?.second as? List<*>).orEmpty().mapNotNull { HomeUi.cardOf(it, null, onChannelClick, null, null) })
    }
}

/** The discover tiles: services (kind 0), genres (1) or franchises (2); a tile goes to [onDiscoverClick]. */
class DiscoverRowContent(private val onDiscoverClick: Function1<Any?, Any?>, private val tiles: MutableState<Any?>, private val kind: Int) : HomeRowPart() {
    @Composable override fun Body() = HomeUi.CardRow(listOf(HomeSectionIds.SERVICES, HomeSectionIds.GENRES, HomeSectionIds.FRANCHISES)[kind],
        (tiles.value as List<*>).filterIsInstance<CuratedCategory>().map { tile ->
            CardItem(tile.titleRes?.let { stringResource(it) } ?: tile.title, null, null, false, null, tile.id, { onDiscoverClick(tile) }, {}, {})
        })
}

object HomeUi {
    private val titles = listOf(R.string.cat_favorites to R.string.nav_movies, R.string.cat_favorites to R.string.nav_series, R.string.hub_movies_recent to 0,
        R.string.hub_series_recent to 0, R.string.home_continue_watching to R.string.nav_movies, R.string.home_continue_watching to R.string.nav_series,
        R.string.cat_favorites to R.string.nav_tv, R.string.hub_recent to R.string.nav_tv)

    /** A row's title: 0/1 favourite movies/series, 2/3 newest movies/series, 4/5 continue watching, 6/7 favourite/recent channels. */
    @Composable fun title(kind: Int): String {
        val (main, type) = titles[kind]
        return stringResource(main) + if (type != 0) " · " + stringResource(type) else ""
    }

    fun imageOf(item: Any?): String? = when (item) { is Movie -> item.imageUrl; is Series -> item.imageUrl; is Channel2 -> item.streamIcon; else -> null }

    /** The card of a movie, series, progress entry or channel; a click hands the movie/series/channel to [onClick]. */
    fun cardOf(item: Any?, isFavorite: Function1<Any?, Any?>?, onClick: Function2<Any?, Any?, Any?>, menuItemState: MutableState<Any?>?,
        menuVisibleState: MutableState<Any?>?): CardItem? {
        val progress = (item as? MovieProgress)?.progress ?: (item as? SeriesProgress)?.progress
        val entity = (item as? MovieProgress)?.movie ?: (item as? SeriesProgress)?.series ?: item ?: return null
        val title = when (entity) { is Movie -> entity.title; is Series -> entity.title; is Channel2 -> entity.nameOrUnknown; else -> return null }
        val fraction = progress?.let { if (it.duration > 0L) (it.position.toFloat() / it.duration).coerceIn(0f, 1f) else 0f }
        val key = when (entity) { is Movie -> CardKeys.build(entity.sourceId, entity.streamId, "m", "_"); is Series -> CardKeys.build(entity.sourceId, entity.seriesId, "s", "_")
            else -> CardKeys.build((entity as Channel2).accountId, entity.streamId, "l", "_") }
        return CardItem(title, imageOf(entity), null, isFavorite?.invoke(entity) == true, fraction, key, { onClick(entity, null) },
            { menuItemState?.value = entity; menuVisibleState?.value = true }, {})
    }

    /** A row: its title over its cards, scrolled sideways. */
    @Composable fun CardRow(title: String, cards: List<CardItem>) {
        if (cards.isEmpty()) return
        Column {
            Text(title, Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium)
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (card in cards) Card(card, Modifier.width(110.dp))
            }
        }
    }

    /** A card: the poster's place, the progress bar, the title; a click opens it, a long press its menu, focus its backdrop. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable fun Card(card: CardItem?, modifier: Modifier) {
        card ?: return
        Column(modifier.onFocusChanged { if (it.isFocused) card.onFocus() }.combinedClickable(onLongClick = card.onMenu, onClick = card.onClick)) {
            Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(MaterialTheme.colorScheme.surfaceVariant))
            if (card.progress != null) LinearProgressIndicator({ card.progress }, Modifier.fillMaxWidth())
            Text(card.title ?: "", maxLines = 2, style = MaterialTheme.typography.bodySmall)
            if (card.subtitle != null) Text(card.subtitle, maxLines = 1, style = MaterialTheme.typography.labelSmall)
        }
    }
}
