package app.core

/*
 * The Stalker portal's series search as MediaRepository.searchStalkerSeries asks for it (genre "*", a page, a search
 * term, a sort field). The native request builder makes every portal request from a request kind, and no file of
 * the app names the kind of this one, so the request is not made: the call fails, and the repository's own catch
 * ends paging for the term (no series fetched).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun PortalClient.searchSeries(token: String?, genre: String, page: Int, search: String, sortBy: String):
    retrofit2.Response<PortalReply<PortalPage<Series>>> =
    throw UnsupportedOperationException("the portal's series search has no request kind in the app")

/** A series of the portal's list as the account stores it (its account id set). */
fun stalkerItemToSeries(item: Series, accountId: Long): Series? =
    Series.`copy$default`(item, accountId, null, false, 0L, 0x20000 or 0x400000 or 0x800000)
