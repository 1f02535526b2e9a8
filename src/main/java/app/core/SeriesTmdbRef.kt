package app.core

/** A series row read for TMDB grouping: its account, id, name and TMDB id (the series counterpart of MovieGroupInfo). */
data class SeriesTmdbRef(val accountId: Long, val seriesId: Int, val name: String?, val tmdbId: String?)
