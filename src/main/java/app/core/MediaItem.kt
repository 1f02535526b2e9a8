package app.core

/**
 * A TMDB title (movie or series) as the hubs and discover lists use it: id, artwork URLs, display
 * title, original title, release date and rating. posterPath and originalTitle are the names the
 * hub matching reads for posterUrl and name.
 */
data class MediaItem(
    val id: Int,
    val backdropUrl: String?,
    val posterUrl: String?,
    val title: String?,
    val name: String?,
    val releaseDate: String?,
    val voteAverage: Float?
) {
    val posterPath: String? get() = posterUrl
    val originalTitle: String? get() = name
}
