/*
 * Builds the EnrichedMovieDetails record by merging a stream provider's MovieBundle with an
 * optional ImdbTitle record, or with DemoCatalog sample data for demo titles. mapDetails trims
 * credits, similar titles and logos, and turns image paths into sized URLs. For most display
 * fields it picks the ImdbTitle value first and falls back to the bundle's info. loadDetails runs
 * the FlowController load on the IO dispatcher and returns any thrown exception as a failed
 * Result. demoDetails needs no instance and fills gaps with fixed or randomly drawn sample
 * numbers.
 */
package app.core

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.MovieDetails as ImdbTitle

class MovieDetailsFactory(
    private val context: Context,
    private val repository: FlowController,
    private val resources: TitleRepository,
    private val preferences: SyncPreferenceStore,
    private val settings: SettingsRepository,
) {
    /**
     * Every ImdbTitle-derived value is read through safe calls, so a null imdb yields details
     * built only from the bundle. backdropUrl, when given, overrides both the ImdbTitle and cover
     * backdrops. useTrueCertificationFallback is passed to pickOverview and also decides whether
     * the bundle title or the ImdbTitle title is preferred.
     */
    fun mapDetails(
        bundle: MovieBundle,
        imdb: ImdbTitle?,
        backdropUrl: String?,
        useTrueCertificationFallback: Boolean,
        videoTitle: String?,
    ): EnrichedMovieDetails {
        val info = bundle.info
        val fallbacks = bundle.movieData
        val resources = resources

        // Keeps cast with no department or with Acting/Directing, drops repeated ids (the first
        // one stays) and caps the list at 15. When a credit has no order, its list position is
        // used, e.g. the third kept entry with null order gets order 2.
        val cast = imdb
            ?.credits
            ?.cast
            ?.filter { it.department == null || it.department in setOf("Acting", "Directing") }
            ?.distinctBy { it.id }
            ?.take(15)
            ?.mapIndexed { index, entry ->
                EnrichedCastMember(entry.id, entry.name, entry.character, resources.profileUrl(entry.profilePath), entry.order ?: index)
            }
        // Keeps only crew whose job is exactly "Director", up to 10; the first one later feeds
        // displayDirector.
        val directors = imdb
            ?.credits
            ?.crew
            ?.filter { it.job == "Director" }
            ?.take(10)
            ?.map { EnrichedCrewMember(it.id, it.name, it.job, it.department, resources.profileUrl(it.profilePath)) }
        val language = resources.languageCode()
        // An empty trailer list becomes null, so the result never carries an empty trailers list.
        val trailers = AppUtilsKt.trailersFor(context, imdb?.videos?.results, language, imdb?.originalLanguage).ifEmpty {
            null
        }
        val similar = imdb?.similar?.results?.size
        // Keeps up to 40 similar titles. seriesName holds originalTitle, else originalName, only
        // when it is non-blank and differs from the shown title. firstAirDate keeps the first four
        // characters, e.g. "2019-05-24" becomes "2019".
        val similarItems = imdb?.similar?.results?.take(40)?.map {
            EnrichedSimilarSeries(
                id = it.id,
                name = it.title,
                seriesName = (it.originalTitle ?: it.originalName)?.takeIf { title -> !title.isBlank() && title != it.title },
                posterUrl = ImageUrlHelper.imageUrl(it.posterPath, "w342"),
                backdropUrl = ImageUrlHelper.imageUrl(it.backdropPath, "w780"),
                voteAverage = it.voteAverage,
                firstAirDate = it.releaseDate?.take(4),
                mediaType = "movie",
            )
        }
        similarItems?.size
        val poster = ImageUrlHelper.imageUrl(imdb?.posterPath, "w500")
        val backdrop = ImageUrlHelper.imageUrl(imdb?.backdropPath, "w1280")
        // Logos with a null or blank path are dropped before choosing, so any chosen logo has a
        // path.
        val studios = imdb?.images?.logos.orEmpty().filter { !it.filePath.isNullOrBlank() }
        // Prefer the logo matching the app language
        val networkLogo = if (studios.isEmpty()) {
            null
        } else {
            // minWithOrNull returns the first element with the lowest key. That gives the first
            // logo in the app language if one exists, else the first logo in list order.
            val preferredLanguage = resources.languageCode()
            ImageUrlHelper.imageUrl(
                studios.minWithOrNull(compareBy { if (it.language == preferredLanguage) 0 else 1 })?.filePath,
                "w500",
            )
        }
        // The poster falls back to the bundle cover. The backdrop prefers the caller's
        // backdropUrl, then the ImdbTitle backdrop, then that same cover.
        val resolvedPoster = poster ?: info.coverImage
        val resolvedBackdrop = backdropUrl ?: backdrop ?: info.coverImage
        // A blank plot counts as missing here. The plot field of the result instead takes
        // info.plot even when it is blank.
        val baseOverview = info.plot?.takeUnless { it.isBlank() } ?: info.description
        val releaseDate = pickOverview(imdb?.overview, baseOverview, useTrueCertificationFallback)
        // Locale.US keeps the decimal separator a dot, e.g. 6.84 becomes "6.8".
        val voteAverage = imdb?.voteAverage?.let { String.format(Locale.US, "%.1f", it) } ?: info.rating
        val genres = imdb?.genres?.joinToString(", ") { it.name } ?: info.genre
        // Lists the first five kept cast as "name as character", using "Cast" when the character
        // is null or empty. A null or empty cast falls back to info.cast if not blank, then to
        // info.actors.
        val castLine = cast?.takeIf { it.isNotEmpty() }?.take(5)?.joinToString(", ") {
            "${it.name} as ${it.character?.takeIf(String::isNotEmpty) ?: "Cast"}"
        } ?: info.cast?.takeIf { it.isNotBlank() } ?: info.actors
        val director = directors?.firstOrNull()?.name ?: info.director
        val releaseDates = imdb?.releaseDates
        val adult = imdb?.adult
        val region = resources.regionCode()
        // An adult title is rated 18 without looking at release dates. Otherwise the region's
        // certification is parsed, and a missing one gives age 0 with MISSING status, which the
        // result reports as hasAgeRating false.
        val rating = if (adult == true) {
            AgeRating(18, AgeRatingStatus.KNOWN)
        } else {
            val regionCertification = certificationFor(releaseDates, region)
            if (regionCertification == null) {
                AgeRating(0, AgeRatingStatus.MISSING)
            } else {
                parseAgeRating(regionCertification)
            }
        }
        // The title comes from the caller's videoTitle, then info.name, each skipped when blank,
        // then the movieData name. Quality suffixes are stripped before the comparison below.
        val title = videoTitle?.takeUnless(String::isBlank)
            ?: info.name?.takeUnless(String::isBlank)
            ?: fallbacks.name
        val parsedTitle = QualityParser.removeQualitySuffixes(title)
        val tmdbTitle = imdb?.title?.takeUnless(String::isBlank)
        val cleanTitle = parsedTitle.takeUnless(String::isBlank)
        // With the flag set, the cleaned bundle title wins over the ImdbTitle title; without it,
        // the order is reversed. If both are blank or null, parsedTitle is used as is, even when
        // blank.
        val correctedTitle = (if (useTrueCertificationFallback) cleanTitle ?: tmdbTitle else tmdbTitle ?: cleanTitle)
            ?: parsedTitle
        // certification keeps the raw string, or "18+" for adult titles, while ageRating and
        // hasAgeRating come from rating above.
        val certification = if (imdb?.adult == true) "18+" else certificationFor(imdb?.releaseDates, resources.regionCode())

        // Raw fields such as plot, castText, director, genre and rating carry bundle values
        // unchanged. The display fields carry the merged choices computed above.
        return EnrichedMovieDetails(
            id = fallbacks.streamId,
            title = correctedTitle,
            releaseInfo = fallbacks.releaseInfo,
            cover = info.coverImage,
            plot = info.plot ?: info.description,
            castText = info.cast ?: info.actors,
            director = info.director,
            genre = info.genre,
            rating = info.rating,
            releaseDate = info.releaseDate,
            runtime = info.duration,
            youtubeTrailer = info.youtubeTrailer,
            streamVideo = info.video,
            streamAudio = info.audio,
            streamBandwidth = info.bitrate,
            tmdbId = imdb?.id,
            tmdbTitle = imdb?.title,
            originalTitle = imdb?.originalTitle,
            tmdbPoster = poster,
            tmdbBackdrop = backdrop,
            networkLogo = networkLogo,
            overview = imdb?.overview,
            voteAverage = imdb?.voteAverage,
            voteCount = imdb?.voteCount,
            tmdbRuntime = imdb?.runtime,
            status = imdb?.status,
            budget = imdb?.budget,
            revenue = imdb?.revenue,
            tagline = imdb?.tagline,
            genres = imdb?.genres?.map { it.name },
            cast = cast,
            crew = directors,
            trailers = trailers,
            similar = similarItems,
            imdbId = imdb?.imdbId,
            keywords = keywordsFor(imdb?.keywords, resources.regionCode()),
            collectionId = imdb?.collection?.takeUnless { it.name.isNullOrBlank() }?.id,
            collectionName = imdb?.collection?.name?.takeUnless { it.isBlank() },
            certification = certification,
            ageRating = rating.age,
            hasAgeRating = rating.status == AgeRatingStatus.KNOWN,
            poster = resolvedPoster,
            backdrop = resolvedBackdrop,
            displayOverview = releaseDate,
            displayRating = voteAverage,
            displayGenres = genres,
            displayCast = castLine,
            displayDirector = director,
        )
    }

    /**
     * The blocking load runs on the IO dispatcher. Anything it throws becomes a failed Result
     * instead of propagating to the caller.
     */
    suspend fun loadDetails(movieId: Int, cachedAt: Long?): Result<EnrichedMovieDetails> =
        withContext(Dispatchers.IO) {
            runCatching { repository.loadMovieDetails(movieId, cachedAt) }
        }

    companion object {
        // Builds details for a bundled demo title, filling gaps with sample values
        @JvmStatic
        fun demoDetails(bundle: MovieBundle, movieId: Int): EnrichedMovieDetails {
            val info = bundle.info
            val fallbacks = bundle.movieData
            // demo is null for ids that DemoCatalog does not know. Poster, overview, rating and
            // genres then fall back to the bundle info.
            val demo = DemoCatalog.movie(movieId)
            // Cast order is the list position; a person missing from the catalog gives a null
            // profile URL.
            val cast = DemoCatalog.castByMovie[movieId]?.mapIndexed { index, credit ->
                EnrichedCastMember(
                    credit.personId,
                    credit.name,
                    credit.character,
                    DemoCatalog.person(credit.personId)?.profileUrl,
                    index,
                )
            }
            // The same director is used for every demo movie, whatever movieId is.
            val director = EnrichedCrewMember(
                -900006,
                "Morgan Ellis",
                "Director",
                "Directing",
                DemoCatalog.person(-900006)?.profileUrl,
            )
            val trailers = DemoCatalog.trailers[movieId]?.let { listOf(it) }
            // Every other catalog movie is listed as similar, with no cap, unlike the limit of 40
            // in mapDetails.
            val similarItems = DemoCatalog.movies.filter { it.id != movieId }.map {
                EnrichedSimilarSeries(
                    id = it.id,
                    name = it.title,
                    seriesName = null,
                    posterUrl = it.posterUrl,
                    backdropUrl = it.backdropUrl,
                    voteAverage = it.rating,
                    firstAirDate = it.year,
                    mediaType = "movie",
                )
            }
            val poster = if (demo != null) demo.posterUrl else info.coverImage
            val backdrop = demo?.backdropUrl ?: poster
            val title = info.name?.takeUnless { it.isBlank() } ?: fallbacks.name
            val overviewText = if (demo != null) demo.overview else info.plot ?: info.description
            val ratingText = if (demo != null) String.format(Locale.US, "%.1f", demo.rating) else info.rating
            val genreText = if (demo != null) demo.genres else info.genre
            // The demo cast line holds names only, with no character parts.
            val castLine = if (cast != null) cast.take(5).joinToString(", ") { it.name } else info.cast

            // voteCount, runtime, budget and revenue are drawn at random on each call, so two
            // calls for the same movie can differ. Certification is fixed at PG-13 with age 13.
            return EnrichedMovieDetails(
                id = fallbacks.streamId,
                title = title,
                releaseInfo = fallbacks.releaseInfo,
                cover = info.coverImage,
                plot = info.plot ?: info.description,
                castText = info.cast ?: info.actors,
                director = info.director,
                genre = info.genre,
                rating = info.rating,
                releaseDate = info.releaseDate,
                runtime = info.duration,
                youtubeTrailer = trailers?.firstOrNull()?.youtubeKey,
                streamVideo = info.video,
                streamAudio = info.audio,
                streamBandwidth = info.bitrate,
                tmdbId = movieId,
                tmdbPoster = poster,
                tmdbBackdrop = backdrop,
                overview = demo?.overview,
                voteAverage = demo?.rating,
                voteCount = (1500..4500).random(),
                tmdbRuntime = (95..145).random(),
                status = "Released",
                budget = listOf(25_000_000L, 45_000_000L, 80_000_000L, 120_000_000L).random(),
                revenue = listOf(150_000_000L, 280_000_000L, 450_000_000L, 600_000_000L).random(),
                tagline = null,
                genres = demo?.genres?.split(", "),
                cast = cast,
                crew = listOf(director),
                trailers = trailers,
                similar = similarItems,
                imdbId = null,
                certification = "PG-13",
                ageRating = 13,
                hasAgeRating = true,
                poster = poster,
                backdrop = backdrop,
                displayOverview = overviewText,
                displayRating = ratingText,
                displayGenres = genreText,
                displayCast = castLine,
                displayDirector = director.name,
            )
        }
    }
}
