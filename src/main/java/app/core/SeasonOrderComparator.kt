package app.core

/**
 * An ordering chosen by [kind] (the shrunk code's one comparator class for several lists). Kind 0:
 * favourites by their stored position, then by when they were added (as LinkDao lists them).
 * Kind 6: a pinned hub's items newest first (as its TMDB lists are asked, GlobalSearchCollector), undated last.
 */
class SeasonOrderComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        0 -> compareValuesBy(first as FavoriteEntity, second as FavoriteEntity, { it.position }, { it.createdAt }, { it.id })
        6 -> compareValues((second as CuratedItem).date, (first as CuratedItem).date)
        else -> throw IllegalArgumentException("ordering kind $kind")
    }
}
