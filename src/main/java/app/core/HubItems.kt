package app.core

import java.util.Collections

/**
 * A hub's item (HubViewModel) in the form its callers name the fields: id is the item's uiKey, posterUrl its
 * poster, releaseDate its date, originalTitle its sourceOriginalTitle; it starts with no group variants.
 */
fun CuratedItem(
    id: String,
    title: String,
    isMovie: Boolean,
    posterUrl: String?,
    releaseDate: String?,
    movie: Movie? = null,
    series: Series? = null,
    sourceTmdbId: Int?,
    backdrop: String? = null,
    originalTitle: String? = null,
): CuratedItem = CuratedItem(id, title, isMovie, backdrop, releaseDate, movie, series, sourceTmdbId,
    Collections.emptyList<Any>(), Collections.emptyList<Any>(), posterUrl, originalTitle)

/** The category under another display name (its title); every other field the same. */
fun CuratedCategory.copy(name: String): CuratedCategory = CuratedCategory(id, name, source, movieTmdbId, seriesTmdbId,
    imageRes, logoOnAccent, showName, titleRes, providerQuery, providerAliases, providerExact, darkTile, defaultHidden,
    backdropUrl, extraCollectionIds, keywordId, originalLanguage)
