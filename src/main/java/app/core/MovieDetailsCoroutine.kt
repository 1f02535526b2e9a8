/*
 * Loads one movie's details and turns them into an enriched title wrapped in a Result. It reads
 * base info and full details from the factory's repository. It returns early for sample ids when
 * sample content is on, and otherwise optionally resolves an external id and fetches metadata.
 * When the language is not English, it fills a blank title or overview from fallback texts.
 * Everything then goes to the factory's buildTitle, and any failure other than cancellation
 * becomes Result.failure.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.core.EnrichedMovieDetails as ImdbTitle
import app.core.MovieDetails as MetadataDetails
import kotlin.getOrThrow

/**
 * Invoke block to get movie details
 */
class MovieDetailsCoroutine(
    private val movieId: Int,
    private val repository: MovieDetailsFactory,
    private val cacheTtl: Long?
) {
    suspend operator fun invoke(): Result<ImdbTitle> {
        val repo = repository.repository
        val settings = repository.settings
        val metadataService = repository.metadataService

        return try {
            // 1. Get base info
            val movieInfo = repo.getMovieInfo(movieId, cacheTtl)

            // 2. Fetch full details
            val detailsResult = repo.getMovieDetails(movieId, cacheTtl)

            // A details failure ends the call here with its own exception, even if movieInfo was
            // found.
            if (detailsResult.isFailure) {
                Result.failure(
                    detailsResult.exceptionOrNull() ?: Exception("Failed to fetch movie details")
                )
            } else {
                val details = detailsResult.getOrThrow()
                // A blank or missing id in the details falls back to movieInfo's id, which may
                // itself be null.
                val externalId = details.info.externalId?.takeIf { it.isNotBlank() }
                    ?: movieInfo?.externalId

                val sampleContentEnabled = settings.isSampleContentEnabled()
                // Built-in sample titles are returned without any metadata lookup
                if (sampleContentEnabled && movieId in 980001..980008) {
                    return Result.success(MovieDetailsFactory.buildSampleTitle(details, movieId))
                }

                val lookupEnabled = settings.isMetadataLookupEnabled()
                var metadata: MetadataDetails? = null
                if (lookupEnabled) {
                    // Use the known id, otherwise search for it by title
                    val lookupId = externalId?.toIntOrNull()?.takeIf { it > 0 } ?: run {
                        val title = details.info.name ?: details.movieData?.name ?: "Unknown"
                        // The search gets 5000 ms; on timeout withTimeoutOrNull yields null, so no
                        // metadata is fetched. A non-numeric id or "0" also fails the check above
                        // and triggers this search.
                        withTimeoutOrNull(5000L) { repository.searchExternalId(title, details) }
                    }
                    if (lookupId != null) {
                        // A failed fetch is dropped by getOrNull, leaving metadata null rather
                        // than failing the whole call.
                        metadata = metadataService.fetchDetails(lookupId).getOrNull()
                    }
                }

                // Fill in missing localized texts from the fallback language
                val fetched = metadata
                if (fetched != null && !metadataService.currentLanguage().startsWith("en")) {
                    val needsTitle = fetched.title.isNullOrBlank()
                    val needsOverview = fetched.overview.isNullOrBlank()
                    if (needsTitle || needsOverview) {
                        val fetchedId = fetched.id
                        val fallback = withContext(metadataService.dispatcher) {
                            metadataService.fetchFallbackTexts(fetchedId)
                        }
                        if (fallback != null) {
                            val title = if (needsTitle) fallback.first else null
                            val overview = if (needsOverview) fallback.second else null
                            // A copy is made only when some field that was needed comes back
                            // non-blank. For example, if only the title was missing and the
                            // fallback title is blank, the metadata stays unchanged.
                            if (!title.isNullOrBlank() || !overview.isNullOrBlank()) {
                                metadata = fetched.copy(
                                    title = title ?: fetched.title,
                                    overview = overview ?: fetched.overview
                                )
                            }
                        }
                    }
                }

                val sampleStreamUrl =
                    if (sampleContentEnabled) SampleCatalog.find(movieId)?.streamUrl else null
                // first() suspends until the settings flow emits, then reads that one value.
                val extendedDetails = repository.appSettings.extendedDetailsEnabled.first()
                Result.success(
                    repository.buildTitle(
                        details,
                        metadata,
                        sampleStreamUrl,
                        extendedDetails,
                        movieInfo?.extension
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate, or the Exception branch below would turn it into a
            // normal failure result.
            throw e // Re-throw cancellation
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
