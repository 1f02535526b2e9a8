package app.core

internal suspend fun HubViewModel.loadPage(request: HubRequest, options: CuratedCategory): HubRow {
    // Waits for a free pagination permit and releases it even if loading throws.
    return pagination.withPermit {
        HubRow(
            request.titleRes,
            loadHubItems(
                options,
                request.label,
                request.page,
                refresh = request.refresh,
                cacheOnly = request.cacheOnly,
            ),
            false,
        )
    }
}
