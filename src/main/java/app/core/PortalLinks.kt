package app.core

/*
 * The Stalker portal's link request as the movie repository names it: a movie's command turned into its playable
 * address through the portal client's own link request (StreamUrlResolver2, the one the catch-up uses), and the
 * portal answer's parts under their JSON names ("js", "data").
 */
object PortalLinks {
    /** The playable address of [cmd] of that [type] ("vod"); the client's account (its MAC) makes the request. */
    suspend fun createLink(client: PortalClient, macAddress: String?, cmd: String?, type: String, series: String?): String? =
        StreamUrlResolver2.resolveStreamUrl(client, client.account.apiPath, cmd, type, series)
}

val <T> PortalReply<T>.js: T? get() = payload

val <T> PortalPage<T>.data: List<T>? get() = items

/**
 * The portal's ordered VOD list (genre "*", a page, a search term, a sort field) as FlowController.syncPlaylist asks
 * for it. The native request builder makes every portal request from a request kind, and no file of the app names
 * the kind of this one, so the request is not made: the call fails, and syncPlaylist's own catch ends paging for the
 * term (no movies fetched).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun PortalClient.getOrderedList(macAddress: String?, genre: String, page: Int, search: String, sortBy: String):
    retrofit2.Response<PortalReply<PortalPage<Movie>>> =
    throw UnsupportedOperationException("the portal's ordered-list request has no request kind in the app")

/** A movie of the portal's list as the account stores it (its account id set). */
fun Movie.toMovie(accountId: Long): Movie? = Movie.`copy$default`(this, accountId, null, false, 0L, 0x1000 or 0x8000 or 0x10000)

/** How many items a page of the portal's list holds (StalkerLoader reads it as the page size). */
val <T> PortalPage<T>.pageSize: Int? get() = maxPageItems

/** A series of the portal's list as the account stores it (its account id set). */
fun Series.toSeries(accountId: Long): Series? = Series.`copy$default`(this, accountId, null, false, 0L, 131072 or 4194304 or 8388608)

/** One page of the portal's ordered movie list of [genre] (StalkerLoader): the ordered-list request, which fails as getOrderedList says. */
@Suppress("UNUSED_PARAMETER")
suspend fun PortalClient.loadVodPage(token: String, apiPath: String, genre: String, page: Int): PortalPage<Movie>? =
    getOrderedList(account.macAddress, genre, page, "", "added").body()?.js

/** One page of the portal's series list of [genre] (StalkerLoader): no file of the app names that request's kind, so it fails. */
@Suppress("UNUSED_PARAMETER")
suspend fun PortalClient.loadSeriesPage(token: String, apiPath: String, genre: String, page: Int): PortalPage<Series>? =
    throw UnsupportedOperationException("the portal's series list request has no request kind in the app")

/** Stores the movies of a portal page (StalkerLoader) in the account's movie table. */
suspend fun FlowController.saveMovies(movies: List<Movie>) = movieDao.saveMovies(movies)

/** Stores the series of a portal page (StalkerLoader) in the account's series table. */
suspend fun MediaRepository.saveSeries(series: List<Series>) = db.insertSeries(series)
