/*
 * Two suspend functions fetch a channel list or a series list from the region provider, map each
 * item to a ChannelEntry2 and pass the list to fetchVersionCode. When categoryId is set, they
 * first try the category-filtered list. They fall back to the unfiltered list when categoryId is
 * null, when the filtered response is not successful, or when fetchVersionCode returns null for
 * it. database.acquire() is called before every provider call, and any Exception ends the call
 * with null.
 */
package app.core

import app.core.ConfigRecord as FetchRequest

/**
 * Returns the filtered result converted with toInt(); otherwise it returns the unfiltered
 * fetchVersionCode result as it is. It returns null when the unfiltered response is not successful
 * or when an exception is thrown.
 */
suspend fun fetchChannelEntries(repository: TitleRepository, request: FetchRequest): Number? {
    val appContext = repository.context
    val fetchUrl = request.baseUrl
    try {
        // The flag passed to fetchVersionCode is true only on this filtered path and false on the
        // fallback.
        if (request.categoryId != null) {
            repository.database.acquire()
            val response = repository.regionProvider.fetchChannelList(fetchUrl, TitleRepository.currentLocale(), request.categoryId)
            if (response.status.success) {
                val rawItems = response.body?.items
                // A missing body or missing items list becomes an empty list, so fetchVersionCode
                // still runs, with zero entries.
                val items = rawItems ?: emptyList()
                val entries = items.map { ChannelEntry2(id = it.id, name = it.name, nameOriginal = it.originalName) }
                val result = fetchVersionCode(appContext, request, true, entries)
                // A null result does not return here; control falls through to the unfiltered
                // fetch below.
                if (result != null) {
                    return result.toInt()
                }
            }
        }
        // Fall back to the list without a category
        repository.database.acquire()
        val defaultResponse = repository.regionProvider.fetchChannelList(fetchUrl, TitleRepository.currentLocale(), null)
        if (defaultResponse.status.success) {
            val rawItems = defaultResponse.body?.items
            val items = rawItems ?: emptyList()
            val entries = items.map { ChannelEntry2(id = it.id, name = it.name, nameOriginal = it.originalName) }
            // Unlike the filtered path, this result is returned without toInt().
            return fetchVersionCode(appContext, request, false, entries)
        }
        return null
    } catch (e: Exception) {
        e.message
        return null
    }
}

/**
 * Same flow as fetchChannelEntries, except that both fetches go through fetchSeriesList.
 */
suspend fun fetchPopularSeriesEntries(repository: TitleRepository, request: FetchRequest): Number? {
    val appContext = repository.context
    val fetchUrl = request.baseUrl
    try {
        if (request.categoryId != null) {
            repository.database.acquire()
            val response = repository.regionProvider.fetchSeriesList(fetchUrl, TitleRepository.currentLocale(), request.categoryId)
            if (response.status.success) {
                val rawItems = response.body?.items
                val items = rawItems ?: emptyList()
                val entries = items.map { ChannelEntry2(id = it.id, name = it.name, nameOriginal = it.originalName) }
                val result = fetchVersionCode(appContext, request, true, entries)
                if (result != null) {
                    return result.toInt()
                }
            }
        }
        // Fall back to the list without a category
        repository.database.acquire()
        val defaultResponse = repository.regionProvider.fetchSeriesList(fetchUrl, TitleRepository.currentLocale(), null)
        if (defaultResponse.status.success) {
            val rawItems = defaultResponse.body?.items
            val items = rawItems ?: emptyList()
            val entries = items.map { ChannelEntry2(id = it.id, name = it.name, nameOriginal = it.originalName) }
            return fetchVersionCode(appContext, request, false, entries)
        }
        return null
    } catch (e: Exception) {
        e.message
        return null
    }
}
