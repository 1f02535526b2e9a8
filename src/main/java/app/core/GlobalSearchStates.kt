package app.core

/**
 * [GlobalSearchState.copy] by the names the search view model uses: programmes are the programmes on now, catch-up
 * the replays, the online (portal) search's flag is portalSearching and its movies and series go to the movie and
 * series sections. Kinds the state keeps no list of (episodes, radio, podcasts, recordings, favourites, playlists,
 * categories) and the no-results flag are taken and dropped: the screen reads an empty state as "no results".
 */
fun GlobalSearchState.copy(
    query: String = this.query,
    isLoading: Boolean = this.isLoading,
    noResults: Boolean = false,
    isOnlineLoading: Boolean = portalSearching,
    onlineResults: List<Any?>? = null,
    channels: List<Any?> = this.channels,
    programmes: List<Any?> = currentPrograms,
    movies: List<Any?> = this.movies,
    series: List<Any?> = this.series,
    catchup: List<Any?> = replays,
    episodes: List<Any?> = emptyList(),
    radioStations: List<Any?> = emptyList(),
    podcasts: List<Any?> = emptyList(),
    recordings: List<Any?> = emptyList(),
    favorites: List<Any?> = emptyList(),
    playlists: List<Any?> = emptyList(),
    categories: List<Any?> = emptyList(),
): GlobalSearchState = GlobalSearchState(
    query, isLoading, isOnlineLoading, channels, movies, series, catchup, programmes, replayPrograms, actors,
    searchMode, isActorLoading, channelSections,
    onlineResults?.filterIsInstance<Movie>() ?: movieSections,
    onlineResults?.filterIsInstance<Series>() ?: seriesSections,
    replaySections, currentProgramSections, replayProgramSections,
)
