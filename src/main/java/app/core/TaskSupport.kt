package app.core

// Members the coroutine bags (AdjacentPagePrefetcher ...) read on classes that hold them under other names.

/** The series' seasons as Xtream lists them. */
@Suppress("UNCHECKED_CAST")
fun EnrichedSeriesDetails.getSeasons(): List<Season> = (xtreamSeasons ?: emptyList<Season>()) as List<Season>
