package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/*
 * The lazy rows' contents of the media sections (MediaCardsKt), each a LazyListScope block as LazyRow takes it.
 * A channel's current programme is looked up in the section's map by the channel's guide id.
 */

/** LoadableSection's paged row (kind 3): placeholder cards while the first page loads, else one card a loaded channel. */
class PagedRowContent(
    private val loadingFirstPage: Boolean,
    private val items: hj4,
    private val onClick: Function1<Any?, Any?>,
    private val programmes: Map<*, *>,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (loadingFirstPage) {
            scope.items(PLACEHOLDER_COUNT) { MediaCardsKt.Placeholder(currentComposer, 0) }
            return
        }
        scope.items(items.itemCount) { index ->
            val channel = items[index] as Channel2?
            if (channel == null) {
                MediaCardsKt.Placeholder(currentComposer, 0)
            } else {
                MediaCardsKt.MediaCard(channel, programmes[channel.epgChannelId] as EpgEvent?, { onClick(channel) }, currentComposer, 0)
            }
        }
    }

    private companion object {
        const val PLACEHOLDER_COUNT = 6
    }
}

/** ItemSection's row (kind 20): one card a channel of the de-duplicated list. */
class GroupLambda(
    private val channels: List<*>,
    private val onClick: Function1<Any?, Any?>,
    private val programmes: Map<*, *>,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(channels.size) { index ->
            val channel = channels[index] as Channel2
            MediaCardsKt.MediaCard(channel, programmes[channel.epgChannelId] as EpgEvent?, { onClick(channel) }, currentComposer, 0)
        }
    }
}

/** RowSection's row: one poster card a curated category, its name shown under the artwork when [showNames]. */
class RowContentLambda(
    private val categories: List<*>,
    private val showNames: Boolean,
    private val onClick: Function1<Any?, Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(categories.size) { index ->
            MediaCardsKt.PosterCard(categories[index] as CuratedCategory, onClick, showNames, currentComposer, 0)
        }
    }
}

/** One tile of a row of channel or poster tiles (ChannelData, EpisodeData). */
internal fun LazyListScope.tiles(tiles: List<*>) {
    items(tiles.size) { index ->
        when (val tile = tiles[index]) {
            is ChannelData -> MediaCardsKt.ChannelItem(tile, Modifier, currentComposer, 0)
            is EpisodeData -> MediaCardsKt.EpisodeItem(tile, Modifier, currentComposer, 0)
            else -> throw IllegalArgumentException("not a media tile: $tile")
        }
    }
}

/** TextList's row (kind 3): its tiles. */
class TextItems(private val kind: Int, private val tiles: List<*>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = scope.tiles(tiles)
}

/**
 * Lambdas over a list, by kind. Kind 17 is GridSection's row content (its argument the LazyListScope): the tiles. The
 * other kinds (ActionDispatcher2 16, SpotlightBuilder 20/24, DispatchFunction2 4: an item's key or content type by
 * index) are not written yet.
 */
class ListWrapper(private val kind: Int, private val list: List<*>) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        if (kind != 17) throw IllegalStateException("ListWrapper kind $kind is not written")
        (arg as LazyListScope).tiles(list)
        return Unit
    }
}
