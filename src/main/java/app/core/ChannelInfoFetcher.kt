/*
 * Fetches one piece of title detail for channelId and picks the request by type: a poster URL, a
 * movie overview and tagline, a person biography, or a series overview and tagline. Each path
 * first acquires repository.database, then builds a request through regionProvider and calls its
 * service. Any failure other than cancellation comes back as null instead of an exception. Only
 * the poster path writes to repository.detailCache.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

class ChannelInfoFetcher(
    val channelId: Int,
    val type: Int,
    val repository: TitleRepository
) {
    /**
     * Any type other than 0, 1 or 2, including negative values, takes the series path.
     */
    suspend operator fun invoke(): Any? {
        return when (type) {
            0 -> fetchPoster()
            1 -> fetchMovieOverview()
            2 -> fetchPersonBiography()
            else -> fetchSeriesOverview()
        }
    }

    private suspend fun fetchPoster(): String? {
        return try {
            repository.database.acquire()
            val imagesRequest = repository.regionProvider.buildRequest(11, channelId.toString(), TitleRepository.currentLocale())
            val imagesResponse = repository.regionProvider.service.fetchImages(imagesRequest)
            val body = if (imagesResponse.meta.isSuccessful) imagesResponse.body else null
            val poster = body?.getPosterPath()
            // The poster path wins; otherwise the results are sorted with ComparatorFactory(21)
            // and the first one with a non-blank backdrop is used. A null backdrop is skipped,
            // because null == false is false.
            val posterUrl = poster ?: body?.getResults()?.sortedWith(ComparatorFactory(21))?.firstOrNull { it.getBackdropPath()?.isBlank() == false }?.getBackdropPath()
            val result = ImageUrlHelper.buildImageUrl(posterUrl, "w780")
            // A miss is cached as "", so the cache records that a lookup happened even when no URL
            // was found.
            repository.detailCache[channelId] = result ?: ""
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            null
        }
    }

    private suspend fun fetchMovieOverview(): ObjectPair<String?, String?>? {
        return try {
            repository.database.acquire()
            val movieRequest = repository.regionProvider.buildRequest(3, channelId.toString(), "en-US", "0")
            val movieResponse = repository.regionProvider.service.fetchMovieDetails(movieRequest)
            val result = movieResponse.body
            // Both a successful response and a non-null body are required; an error response with
            // a body still yields null.
            if (movieResponse.meta.isSuccessful && result != null) {
                ObjectPair(result.getOverview(), result.getTagline())
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            null
        }
    }

    private suspend fun fetchPersonBiography(): String? {
        return try {
            repository.database.acquire()
            val personRequest = repository.regionProvider.buildRequest(16, channelId.toString(), "en-US")
            val personResponse = repository.regionProvider.service.fetchPersonDetails(personRequest)
            val personDetails = personResponse.body
            // The biography itself may be null even on a successful response, and is returned as
            // it is.
            if (personResponse.meta.isSuccessful && personDetails != null) {
                personDetails.getBiography()
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            null
        }
    }

    private suspend fun fetchSeriesOverview(): ObjectPair<String?, String?>? {
        return try {
            repository.database.acquire()
            val seriesRequest = repository.regionProvider.buildRequest(6, channelId.toString(), "en-US", "0")
            val seriesResponse = repository.regionProvider.service.fetchSeriesDetails(seriesRequest)
            val seriesDetails = seriesResponse.body
            if (seriesResponse.meta.isSuccessful && seriesDetails != null) {
                ObjectPair(seriesDetails.getOverview(), seriesDetails.getTagline())
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            null
        }
    }
}
