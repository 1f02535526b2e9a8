package app.core

import kotlinx.coroutines.sync.withLock

/**
 * Fetches one page from [source] while holding [requestMutex], so only one
 * such request runs at a time. [kind] 0 and any other value use different
 * endpoints.
 */
class ContentPageLoader(
    val page: Int,
    val pageOffset: Int,
    val kind: Int,
    val source: StalkerLoader,
) {
    /**
     * Returns the data of the response body, or null when there is no body.
     */
    suspend fun load(): Any? = requestMutex.withLock {
        if (kind == 0) {
            // Both branches send the same arguments and differ only in endpoint; the page sent is
            // pageOffset + page, so offset 1 and page 2 request 3.
            source.api.hostCandidates(
                source.portalUrl,
                source.macAddress,
                pageOffset + page,
                null,
                source.token,
            ).body()?.data
        } else {
            source.api.fetchFirstPage(
                source.portalUrl,
                source.macAddress,
                pageOffset + page,
                null,
                source.token,
            ).body()?.data
        }
    }
}
