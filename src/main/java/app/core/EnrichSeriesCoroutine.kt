/*
 * Loads a series' stored entry and its details through detailMapper, optionally adds TMDB details,
 * season data and localized texts, and returns the built detail wrapped in a Result. The class is
 * itself a suspend function of a CoroutineScope, so callers invoke the instance directly. The
 * steps run in a fixed order: the stored entry and details load first, a failed details call ends
 * the run, a resources check can return a plain detail early, and TMDB data is fetched only when
 * shouldRequestReview returns true. Any exception other than cancellation becomes Result.failure.
 */
package app.core

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.getOrThrow
import app.core.MoviesDeadTmdb as EnrichedSeriesDetail
import app.core.MoviesDeadTmdb as TmdbSeasonKey
import app.core.MoviesDeadTmdb as TmdbSeasonExportModel
import app.core.MoviesDeadCall as CoroutineTask
import app.core.MoviesDeadCall as ContentCacheWorker
import app.core.MoviesDeadCall as ChannelInfoFetcher

/**
 * lastModified is passed to both store calls, and diskCacheStrategy decides whether season data is
 * built.
 */
class EnrichSeriesCoroutine(
    private val detailMapper: DetailMapper,
    private val seriesId: Int,
    private val lastModified: Long?,
    private val diskCacheStrategy: Boolean
) : suspend (CoroutineScope) -> Result<EnrichedSeriesDetail?> {

    override suspend fun invoke(scope: CoroutineScope): Result<EnrichedSeriesDetail?> {
        return try {
            val response = detailMapper.store.loadSeasonEpisodes(
                seriesId,
                lastModified
            )

            // This is null when there is no stored entry, and it is only passed on to the season
            // worker.
            val modified = response?.modifiedTimestamp

            val seriesInfoResult = detailMapper.store.fetchEpisodeCount(
                seriesId,
                lastModified
            )

            if (seriesInfoResult.isFailure) {
                return Result.failure(
                    seriesInfoResult.exceptionOrNull()
                        ?: Exception("Failed to fetch series details")
                )
            }
            val seriesInfo = seriesInfoResult.getOrThrow()

            // Prefer the id from the series details, fall back to the stored entry
            val tentativeTmdbId = seriesInfo.info.tmdbId
            // A blank id such as "  " falls back to the stored entry's id, and the result is null
            // when both are missing.
            var finalTmdbId = tentativeTmdbId?.takeIf { !it.isBlank() } ?: response?.tmdbId

            val androidifyStrategy = detailMapper.resources.updateRecentHistory()
            // This early return skips TMDB, localization and the settings read altogether.
            if (androidifyStrategy && MovieCatalog.isSeriesId(seriesId)) {
                return Result.success(
                    detailMapper.buildDetail(seriesId, seriesInfo)
                )
            }

            val shouldClearSchedule = detailMapper.resources.shouldRequestReview()

            var tmdbDetails: TmdbSeriesDetailsResponse? = null
            var seasonMap: Map<TmdbSeasonKey, TmdbSeasonExportModel>? = null

            if (shouldClearSchedule) {
                // For example, "1399" gives 1399, while "0" or "abc" give null and trigger the
                // name lookup.
                var tId: Int? = finalTmdbId?.toIntOrNull()?.takeIf { it > 0 }

                if (tId == null) {
                    // Look the id up by name, giving up after five seconds
                    tId = withTimeoutOrNull(
                        5000L,
                        CoroutineTask(detailMapper, seriesInfo.info.name, seriesInfo, null, 2)
                    )
                    // If the lookup times out, the earlier string is kept, so "abc" stays "abc"
                    // and the localization step below gets no numeric id.
                    finalTmdbId = tId?.toString() ?: finalTmdbId
                }

                if (tId != null) {
                    // A failed fetch becomes null here, so the run logs it and carries on instead
                    // of failing.
                    val tDetails = detailMapper.helper.fetchExternalIds(tId).getOrNull()

                    if (tDetails == null) {
                        Log.d("GetEnrichedSeriesUseCase", "TMDB enrichment not available")
                    } else if (diskCacheStrategy && tDetails.seasons != null) {
                        // Season data is built on the IO dispatcher only when diskCacheStrategy is
                        // set and TMDB lists seasons; otherwise seasonMap stays null.
                        seasonMap = withContext(
                            Dispatchers.IO,
                            ContentCacheWorker(tDetails, detailMapper, tId, modified, null)
                        )
                    }
                    tmdbDetails = tDetails
                }
            }

            val txt2 = tmdbDetails
            if (txt2 != null) {
                val httpProtocol = detailMapper.helper.getLanguageCode()

                // For non-English languages, fill missing texts from a second lookup
                if (!httpProtocol.startsWith("en", false)) {
                    val isStatusEmpty = txt2.overview.isNullOrBlank()
                    val isFully = txt2.tagline.isNullOrBlank()

                    if (isStatusEmpty || isFully) {
                        // finalTmdbId may now hold the id found by the name lookup.
                        val airDateString = finalTmdbId?.toIntOrNull()

                        if (airDateString != null) {
                            val tpl: Pair<String?, String?>? = withContext(
                                detailMapper.helper.dispatcher,
                                ChannelInfoFetcher(airDateString, 3, null, detailMapper.helper)
                            )

                            if (tpl != null) {
                                // Only fields that were blank take the second lookup's values; for
                                // example, a blank overview with a present tagline uses just the
                                // first value.
                                val localizedOverviewNeeded = if (isStatusEmpty) tpl.first else null
                                val localizedTaglineNeeded = if (isFully) tpl.second else null

                                // The details are copied only when the second lookup supplied at
                                // least one non-blank text.
                                if (!localizedOverviewNeeded.isNullOrBlank() || !localizedTaglineNeeded.isNullOrBlank()) {
                                    tmdbDetails = txt2.copy(
                                        overview = localizedOverviewNeeded ?: txt2.overview,
                                        tagline = localizedTaglineNeeded ?: txt2.tagline
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // first() suspends until the preference flow emits, then reads only that value.
            val enrichmentEnabled = detailMapper.settings.enrichmentPreference.first()

            Result.success(
                detailMapper.buildDetailWithMedia(
                    seriesId,
                    seriesInfo,
                    tmdbDetails,
                    seasonMap,
                    enrichmentEnabled,
                    response?.name
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates and is not wrapped as a failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
