package app.core

/**
 * One row a hub loads (HubViewModel's default rows): its title, TMDB's discover order (null: newest first), the
 * least number of votes a title needs (null: any), and whether movies and/or series fill it.
 */
data class HubRequest(
    val titleRes: Int,
    val sortBy: String?,
    val minVotes: Int?,
    val typeMovie: Boolean,
    val typeSeries: Boolean,
)
