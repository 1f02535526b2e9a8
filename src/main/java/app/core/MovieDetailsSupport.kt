package app.core

import com.google.gson.annotations.SerializedName

/** A movie's VOD info as the panel answers it (get_vod_info): its info block and its movie_data block. */
data class MovieBundle(
    @SerializedName("info") val info: MovieInfo,
    @SerializedName("movie_data") val movieData: Data,
) {
    /** The movie_data block: the stream's name, id and container (releaseInfo: the container extension, e.g. "mkv"). */
    data class Data(
        @SerializedName("name") val name: String?,
        @SerializedName("stream_id") val streamId: Int,
        @SerializedName("container_extension") val releaseInfo: String?,
    )
}

/** The info block's cover image (cover_big). */
val MovieInfo.coverImage: String? get() = cover

/** The info block's running time as the panel writes it ("01:58:00"). */
val MovieInfo.duration: String? get() = durationFormatted

/** The TMDB details' watch providers (the offers per country), which the details list for the user's region. */
val MovieDetails.keywords: TmdbWatchProviders? get() = watchProviders

/** The collection the movie belongs to (TMDB belongs_to_collection). */
val MovieDetails.collection: TmdbCollection? get() = belongsToCollection

enum class AgeRatingStatus { KNOWN, MISSING }

/** The age a certification stands for, and whether one was found. */
data class AgeRating(val age: Int, val status: AgeRatingStatus)

/** The overview shown: with [streamFirst] the stream's own text before TMDB's, else TMDB's first; blank counts as missing. */
internal fun pickOverview(tmdbOverview: String?, streamOverview: String?, streamFirst: Boolean): String? {
    val tmdb = tmdbOverview?.takeUnless { it.isBlank() }
    val stream = streamOverview?.takeUnless { it.isBlank() }
    return if (streamFirst) stream ?: tmdb else tmdb ?: stream
}

/** The certification of [region] among the release dates, or null. */
internal fun certificationFor(releaseDates: TmdbReleaseDates?, region: String): String? = releaseDates?.certificationFor(region)

/** The age in a certification ("12", "FSK 16", "PG-13", "16+"); one with no number has no known age. */
internal fun parseAgeRating(certification: String): AgeRating =
    Regex("\\d+").find(certification)?.value?.toIntOrNull()?.let { AgeRating(it, AgeRatingStatus.KNOWN) }
        ?: AgeRating(0, AgeRatingStatus.MISSING)

/** The streaming offers of [region] among the watch providers, or null without any. */
internal fun keywordsFor(providers: TmdbWatchProviders?, region: String): List<WatchProvider>? = providers?.streamingIn(region)

/** A similar title of the details (its name, original name when it differs, artwork URLs, rating and year). */
fun EnrichedSimilarSeries(
    id: Int,
    name: String?,
    seriesName: String?,
    posterUrl: String?,
    backdropUrl: String?,
    voteAverage: Float?,
    firstAirDate: String?,
    mediaType: String,
): MediaSummary = MediaSummary(id, name ?: "", seriesName, posterUrl, backdropUrl, voteAverage, firstAirDate, mediaType)

/** A movie's details as the details code names their fields (by name); title comes first so that no positional call meets it. */
fun EnrichedMovieDetails(
    title: String?,
    id: Int,
    releaseInfo: String?,
    cover: String?,
    plot: String?,
    castText: String?,
    director: String?,
    genre: String?,
    rating: String?,
    releaseDate: String?,
    runtime: String?,
    youtubeTrailer: String?,
    streamVideo: VideoStreamInfo?,
    streamAudio: AudioStreamInfo?,
    streamBandwidth: Int?,
    tmdbId: Int?,
    tmdbTitle: String? = null,
    originalTitle: String? = null,
    tmdbPoster: String?,
    tmdbBackdrop: String?,
    networkLogo: String? = null,
    overview: String?,
    voteAverage: Float?,
    voteCount: Int?,
    tmdbRuntime: Int?,
    status: String?,
    budget: Long?,
    revenue: Long?,
    tagline: String?,
    genres: List<String>?,
    cast: List<EnrichedCastMember>?,
    crew: List<EnrichedCrewMember>?,
    trailers: List<EnrichedTrailer>?,
    similar: List<MediaSummary>?,
    imdbId: String?,
    keywords: List<WatchProvider>? = null,
    collectionId: Int? = null,
    collectionName: String? = null,
    certification: String?,
    ageRating: Int,
    hasAgeRating: Boolean,
    poster: String?,
    backdrop: String?,
    displayOverview: String?,
    displayRating: String?,
    displayGenres: String?,
    displayCast: String?,
    displayDirector: String?,
): EnrichedMovieDetails = EnrichedMovieDetails(id, title.orEmpty(), releaseInfo.orEmpty(), cover, plot, castText, director, genre, rating, releaseDate,
    runtime, youtubeTrailer, streamVideo, streamAudio, streamBandwidth, tmdbId, tmdbTitle, originalTitle, tmdbPoster, tmdbBackdrop,
    networkLogo, overview, voteAverage, voteCount, tmdbRuntime, status, budget, revenue, tagline, genres, cast, crew, trailers, similar,
    imdbId, keywords, collectionId, collectionName, certification, ageRating, hasAgeRating, poster, backdrop, displayOverview,
    displayRating, displayGenres, displayCast, displayDirector)

/** The demo account's catalogue of titles with their details (artwork, overview, cast, people, trailers), read from MovieCatalog. */
object DemoCatalog {
    data class DemoMovie(
        val id: Int,
        val title: String,
        val year: String?,
        val posterUrl: String?,
        val backdropUrl: String?,
        val rating: Float,
        val overview: String?,
        val genres: String?,
    )

    data class Credit(val personId: Int, val name: String, val character: String?)

    data class Person(val id: Int, val name: String, val profileUrl: String?)

    val movies: List<DemoMovie> = MovieCatalog.movies.map { it as MovieCatalogRecords.MovieInfo }
        .map { DemoMovie(it.id, it.title, it.year, it.poster, it.backdrop, it.rating, it.overview, it.genres) }
    val castByMovie: Map<Int, List<Credit>> = (MovieCatalog.castByMovieId as Map<*, *>).entries.associate { entry ->
        entry.key as Int to (entry.value as List<*>).map { it as MovieCatalogRecords.CastEntry }.map { Credit(it.id, it.name, it.character) }
    }
    @Suppress("UNCHECKED_CAST")
    val trailers: Map<Int, EnrichedTrailer> = MovieCatalog.trailersByMovieId as Map<Int, EnrichedTrailer>

    fun movie(id: Int): DemoMovie? = movies.firstOrNull { it.id == id }

    /** The demo movie with this id as MediaHelpers.demoMovieDetails reads it (its TMDB id is the record's popularity field). */
    @JvmStatic
    fun find(id: Int): app.core.DemoMovie? = MovieCatalog.findMovie(id)?.let {
        app.core.DemoMovie(it.title, it.popularity, it.poster, it.year, it.overview, it.genres, it.rating)
    }

    fun person(id: Int): Person? = MovieCatalog.findPerson(id)?.let { Person(it.id, it.name, it.profileUrl) }
}
