/*
 * For one account, builds two lists of PairItem. The first comes from cached movies, optionally
 * extended by a remote fetch. The second comes from pending entries whose media id is not already
 * among those movies. Both lists are filtered by the account's filter and enriched with quality
 * and size parsed from each release name.
 */
package app.core

import app.core.FlowController as MovieRepository

internal class TrackSyncJob(
    private val store: MovieRepository,
    private val cache: Map<Long, List<Movie>>,
    private val forceRefresh: Boolean,
    private val ids: List<Movie>,
    private val limit: Int
) {
    suspend operator fun invoke(account: AccountEntity): ObjectPair<List<PairItem>, List<PairItem>> {
        // If loading the account's filter throws, the default from createDefault is used instead
        // of failing the job.
        val filter = try {
            store.loadCachedCount(account.id())
        } catch (e: Exception) {
            FlowController.createDefault()
        }

        // An account with no cache entry starts from an empty list.
        val movies: List<Movie> = cache[account.id()] ?: emptyList()

        // A remote fetch happens only when forceRefresh is set, the account is enabled, ids is
        // non-empty and the fetch gate allows a page of limit items. If any check fails, only the
        // cached movies are used. Fetched movies go after cached ones, so for cached [A(1)] plus
        // fetched [A'(1), B(2)], the distinctBy below keeps [A, B].
        val resolved: List<Movie> =
            forceRefresh
                .takeIf { it }
                ?.takeIf { account.isEnabled() }
                ?.takeIf { ids.isNotEmpty() }
                ?.takeIf {
                    store.fetchGate
                        .canFetch(
                            pageSize = limit,
                            accountId = account.id()
                        )
                }
                ?.let {
                    try {
                        store.fetchRemote(account, limit, ids)
                    } catch (e: Exception) {
                        // A failed fetch yields an empty list, so the result is just the cached
                        // movies.
                        e.message
                        emptyList()
                    }
                }?.let { movies + it }
                ?: movies

        // Pending entries are only looked up when there are ids to query.
        val deferred: List<Movie> = if (ids.isEmpty()) {
            emptyList()
        } else {
            // These ids are taken before deduplication and filtering. A pending entry is therefore
            // dropped even if its matching movie is later filtered out.
            val cached: Set<Int> = resolved
                .map { it.mediaId() }
                .toSet()

            store
                .loadPending(
                    accountId = account.id(),
                    taskIds = ids
                )
                .filterNot { it.mediaId() in cached }
        }

        // distinctBy keeps the first movie for each media id, which favours cached movies over
        // fetched ones.
        val m: List<Movie> = resolved
            .distinctBy { it.mediaId() }
            .filter {
                (filter.allows(
                    availability = it.availability(),
                    mediaId = it.mediaId()
                ))
            }

        val k = m
            .map { movie ->
                ReleaseSummaryParser
                    .parseReleaseSummary(
                        movie.releaseName(),
                        episodeLabel = null
                    )
                    .let { summary ->
                        PairItem(
                            movie = movie,
                            qualityLabel = summary.qualityLabel(),
                            quality = summary.quality(),
                            size = summary.size(),
                            statusCode = account.statusCode()
                        )
                    }
            }

        // Pending entries are filtered but not deduplicated among themselves.
        val collection: List<PairItem> =
            deferred
                .filter {
                    filter.allows(
                        availability = it.availability(),
                        mediaId = it.mediaId()
                    )
                }
                .map { movie ->
                    ReleaseSummaryParser
                        .parseReleaseSummary(
                            movie.releaseName(),
                            episodeLabel = null
                        )
                        .let { summary ->
                            PairItem(
                                movie = movie,
                                qualityLabel = summary.qualityLabel(),
                                quality = summary.quality(),
                                size = summary.size(),
                                statusCode = account.statusCode()
                            )
                        }
                }

        // first holds the resolved movies and second holds the pending ones, both already
        // filtered.
        return ObjectPair(
            /* first = */ k,
            /* second = */ collection
        )
    }
}
