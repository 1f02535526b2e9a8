package app.core

/**
 * A short TMDB title for "similar" and recommendation rows: id, display and original title,
 * artwork, rating, release year, and whether it is a movie or a series.
 */
data class MediaSummary(
    val id: Int,
    val title: String,
    val name: String?,
    val posterPath: String?,
    val backdropPath: String?,
    val voteAverage: Float?,
    val releaseDate: String?,
    val mediaType: String,
)
