package app.core

/*
 * BestMatchFinder's TMDB pass (CoroutineTask kind 21, launched per account through mapConcurrently with the movie
 * repository and the TMDB ids): CoroutineTask.kt reads the account as AccountRef (alias import of AccountEntity there)
 * and the repository as WatchlistRepository (alias of FlowController there).
 */

/** The account's own id, which the movies table keys its rows by. */
fun AccountEntity.getUserId(): Long = id

/** The account's movies whose tmdbId is one of [tmdbIds] (movieDao's IN query); the raw suspend call, resumed in [continuation]. */
fun FlowController.fetchStatuses(accountId: Long, tmdbIds: List<*>?, continuation: SuspendBlock): Any? =
    movieDao.getMoviesByTmdbIds(accountId, tmdbIds!!, continuation)
