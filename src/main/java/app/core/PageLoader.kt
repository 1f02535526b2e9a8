/*
 * Builds one hub row from a request, loading its items only while holding a permit from
 * loadPermits.
 */
package app.core

import kotlinx.coroutines.sync.withPermit

internal suspend fun HubViewModel.loadPage(request: HubRequest, options: CuratedCategory): HubRow {
    // Suspends until a permit is free, and releases it even if loading throws.
    return loadPermits.withPermit {
        HubRow(
            request.titleRes,
            loadHubItems(
                options,
                request.sortBy,
                request.minVotes,
                includeMovies = request.typeMovie,
                includeSeries = request.typeSeries,
            ),
            false,
        )
    }
}
