/*
 * Keeps a local store of skippable segments (intro, recap, credits, preview) for a movie or
 * episode and refreshes it from several remote sources. refreshSegments checks the last fetch
 * status against a success or failure TTL, then fetchSegments walks steps chosen by
 * AccountNames.nextStep, each building a URL, fetching JSON through api and turning it into
 * SkipSegment rows, until a step yields results or the step sequence reaches 0. Each collected
 * list is normalised by mapSegments through AccountNames.parse before being written in one
 * transaction, and segmentsFlow applies the same normalisation to rows read back. Episode numbers
 * and lookup ids come from fetchSegmentCounts, fetchImdbId and resolveEpisode, with revision
 * answers cached per type, id and season by fetchRevision. The config field is loaded lazily and
 * shared by refreshSegments and resolveEpisode.
 */
package app.core

import android.content.Context
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken as TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import app.core.SkipFetchLogEntity as SegmentFetchStatus
import app.core.SkipWrite as InsertBlock

/**
 * Segment rows and fetch status go through settings.scope, revision cache rows through
 * scope.database, HTTP through api, JSON decoding through json, and title details and external ids
 * through showApi.
 */
class SkipSegmentRepository(
    val context: Context,
    val settings: TaskRunner2,
    val scope: CategoryDao,
    val api: LoopbackApi,
    val json: Gson,
    val showApi: TitleRepository
) {
    @Volatile
    var config: FontSpec? = null

    /**
     * Returns without work when no config can be loaded or the stored status is still fresh,
     * otherwise runs fetchSegments and records a failed status if it throws.
     */
    suspend fun refreshSegments(
        type: String,
        id: Int,
        season: Int,
        episode: Int,
        isAnime: Boolean,
        durationMs: Long,
        mappedSeason: Int?,
        mappedEpisode: Int?
    ) {
        val config = this.config ?: AccountNames.loadConfig(context)?.also { this.config = it } ?: return
        val now = System.currentTimeMillis()
        val dao = this.settings
        // Reads the stored fetch status for this exact type, id, season and episode; null means
        // never fetched, which always leads to a fetch.
        val status = performSuspending(
            dao.scope, true, false, SkipSegmentQuery(id, season, episode, 1, type)
        ) as SegmentFetchStatus?
        if (status != null) {
            // A status that found segments stays fresh for successTtl, one that did not for
            // failureTtl; with fetchedAt 5,000 ms ago and a ttl of 10,000 ms the method returns
            // here.
            val ttl = if (status.isFoundAny) config.successTtl else config.failureTtl
            // Skip the lookup while the last result is still fresh.
            if (now - status.fetchedAt < ttl) {
                return
            }
        }
        try {
            fetchSegments(type, id, season, episode, isAnime, durationMs, now, mappedSeason, mappedEpisode)
        } catch (e: Throwable) {
            e.message
            // Any exception from the fetch is stored as a status with the found flag false and the
            // current time, so the next call waits out failureTtl before retrying.
            val failed = SegmentFetchStatus(type, id, season, episode, now, false)
            performSuspending(dao.scope, false, true, InsertBlock(17, dao, failed))
        }
    }

    /**
     * Runs the source steps in the order AccountNames.nextStep gives and stores what the first
     * productive step found, replacing this title's rows in one transaction.
     */
    suspend fun fetchSegments(
        type: String,
        id: Int,
        season: Int,
        episode: Int,
        isAnime: Boolean,
        durationMs: Long,
        now: Long,
        mappedSeason: Int?,
        mappedEpisode: Int?
    ) {
        val segments = ArrayList<SkipSegment>()
        val isEpisode = type == "EPISODE"
        // Show details are loaded only for an episode with a full mapped season and episode pair;
        // without usable counts the method returns before any step runs and nothing is written on
        // this path.
        var counts = fetchSegmentCounts(
            id, season, episode, mappedSeason, mappedEpisode,
            isEpisode && mappedSeason != null && mappedEpisode != null
        ) ?: return
        // Passing step 0 asks for the first step; a returned 0 ends the loop at the next check.
        var step = AccountNames.nextStep(context, 0, false, isEpisode, isAnime)
        // Try one source after another until one yields segments or no source is left.
        while (true) {
            // Reached with segments after a productive step, or with step 0 and an empty list, in
            // which case mapSegments returns an empty list and that empty list is what gets
            // stored.
            if (step == 0 || segments.isNotEmpty()) {
                val merged = mapSegments(segments)
                merged.size
                merged.joinToString(", ") { it.segmentType }
                val dao = this.settings
                performInTransactionSuspending(
                    dao.scope,
                    ReplaceSegmentsBlock(dao, type, id, season, episode, merged, now)
                )
                return
            }
            when (step) {
                1 -> {
                    // Movies pass null for season and episode; episodes use the counts from
                    // fetchSegmentCounts rather than the raw season and episode.
                    val url = AccountNames.buildSegmentsUrl(
                        context,
                        1,
                        id.toString(),
                        if (isEpisode) counts.season.toString() else null,
                        if (isEpisode) counts.episode.toString() else null
                    )
                    if (url != null) {
                        // Network errors, non-success responses, missing bodies and bad JSON all
                        // become null here, which leaves segments empty so the loop moves on.
                        val response = runCatching {
                            val result = api.fetch(url)
                            val body = if (result.isSuccessful) result.body() else null
                            body?.charStream()?.use {
                                json.fromJson(it, TypeToken.get(SegmentsResponse::class.java))
                            }
                        }.getOrNull()
                        if (response != null) {
                            val intro = SegmentMappers.toSegments(type, id, season, episode, "intro", response.intro)
                            val recap = SegmentMappers.toSegments(type, id, season, episode, "recap", response.recap)
                            // All four kinds are stored under the caller's own type, id, season
                            // and episode, not the counts used in the URL.
                            segments.addAll(
                                intro + recap +
                                    SegmentMappers.toSegments(type, id, season, episode, "credits", response.credits) +
                                    SegmentMappers.toSegments(type, id, season, episode, "preview", response.preview)
                            )
                        }
                    }
                }
                2 -> {
                    // This step needs an id that starts with tt; otherwise it adds nothing.
                    val imdbId = fetchImdbId(id, type)
                    if (imdbId != null) {
                        val url = AccountNames.buildSegmentsUrl(
                            context, 2, imdbId, counts.season.toString(), counts.episode.toString()
                        )
                        if (url != null) {
                            val response = runCatching {
                                val result = api.fetch(url)
                                val body = if (result.isSuccessful) result.body() else null
                                body?.charStream()?.use {
                                    json.fromJson(it, TypeToken.get(SegmentTimesResponse::class.java))
                                }
                            }.getOrNull()
                            if (response != null) {
                                val found = ArrayList<SkipSegment>()
                                // Only intro, recap and credits are read from this response; no
                                // preview is taken from it.
                                SegmentMappers.addSegment(found, type, id, season, episode, "intro", response.intro)
                                SegmentMappers.addSegment(found, type, id, season, episode, "recap", response.recap)
                                SegmentMappers.addSegment(found, type, id, season, episode, "credits", response.credits)
                                segments.addAll(found)
                            }
                        }
                    }
                }
                4 -> {
                    // Yields the id to query and whether its numbering is absolute; null skips the
                    // step.
                    val resolved = resolveEpisode(type, id, season, now)
                    if (resolved != null) {
                        // Absolute numbering gets counts recomputed with show details only when
                        // the caller gave no full mapped pair; a null recompute skips the step and
                        // keeps the earlier counts.
                        val current = if (resolved.absolute && (mappedSeason == null || mappedEpisode == null)) {
                            fetchSegmentCounts(id, season, episode, mappedSeason, mappedEpisode, true)
                        } else {
                            counts
                        }
                        if (current != null) {
                            counts = current
                            // Absolute ids and movies send counts.absoluteEpisode, while an
                            // episode with a non-absolute id sends its own episode number.
                            val episodeNumber = if (resolved.absolute) {
                                counts.absoluteEpisode
                            } else if (isEpisode) {
                                episode
                            } else {
                                counts.absoluteEpisode
                            }
                            // Duration is sent in whole seconds, so 1,425,500 ms becomes 1425;
                            // zero or negative durations send 0.
                            val seconds = if (durationMs > 0L) durationMs / 1000L else 0L
                            val url = AccountNames.buildSegmentsUrl(
                                context, 6, resolved.id.toString(), episodeNumber.toString(), seconds.toString()
                            )
                            if (url != null) {
                                val response = runCatching {
                                    val result = api.fetch(url)
                                    val body = if (result.isSuccessful) result.body() else null
                                    body?.charStream()?.use {
                                        json.fromJson(it, TypeToken.get(AniSkipResponse::class.java))
                                    }
                                }.getOrNull()
                                // A decoded response with found false is treated like no response.
                                if (response != null && response.found) {
                                    val intervals = (response.results ?: emptyList()).map { result ->
                                        TimedSegment(
                                            result.skipType,
                                            result.interval?.startTime,
                                            result.interval?.endTime,
                                            result.episodeLength
                                        )
                                    }
                                    // The request holds a fixed code and the duration in
                                    // milliseconds, then one kind;start;end;length line per
                                    // interval, with missing values as empty fields and at most 90
                                    // intervals.
                                    val request = ArrayList<String>(intervals.size + 2)
                                    request.add("5")
                                    request.add(durationMs.toString())
                                    for (interval in intervals.take(90)) {
                                        val kind = interval.type ?: ""
                                        val start = interval.startTime?.toString() ?: ""
                                        val end = interval.endTime?.toString() ?: ""
                                        val length = interval.episodeLength?.toString() ?: ""
                                        request.add(listOf(kind, start, end, length).joinToString(";"))
                                    }
                                    // Each returned value must split into exactly four numeric
                                    // fields or it is dropped; the fourth field becomes the rank.
                                    val result = AccountNames.parse(context, request) ?: emptyMap()
                                    val records = ArrayList<SegmentRecord>()
                                    for (value in result.values) {
                                        val parts = value.split(';')
                                        if (parts.size != 4) continue
                                        val code = parts[0].toIntOrNull() ?: continue
                                        val start = parts[1].toLongOrNull() ?: continue
                                        val end = parts[2].toLongOrNull() ?: continue
                                        val rank = parts[3].toIntOrNull() ?: continue
                                        records.add(SegmentRecord(code, start, end, "", rank))
                                    }
                                    val found = ArrayList<SkipSegment>()
                                    for (record in records) {
                                        // Only codes 1 to 4 become segments, each labelled with
                                        // source aniskip; other codes are dropped.
                                        val name = when (record.code) {
                                            1 -> "intro"
                                            2 -> "recap"
                                            3 -> "credits"
                                            4 -> "preview"
                                            else -> null
                                        }
                                        if (name != null) {
                                            found.add(
                                                SkipSegment(
                                                    type, id, season, episode, name, record.rank,
                                                    record.start, record.end, "aniskip"
                                                )
                                            )
                                        }
                                    }
                                    segments.addAll(found)
                                }
                            }
                        }
                    }
                }
            }
            // Whatever step comes back, a non-empty list ends the loop at the top of the next
            // pass.
            step = AccountNames.nextStep(context, step, segments.isNotEmpty(), isEpisode, isAnime)
        }
    }

    /**
     * A cached version is returned regardless of age; a cached null stays valid for mappingTtl,
     * after which the URL is fetched again.
     */
    suspend fun fetchRevision(
        type: String,
        id: Int,
        season: Int,
        now: Long,
        config: FontSpec,
        url: String
    ): Int? {
        val dao = this.scope
        val cached = performSuspending(dao.database, true, false, RevisionQuery(type, id, season, 0)) as RevisionCache?
        if (cached != null) {
            if (cached.version != null) {
                return cached.version
            }
            if (now - cached.fetchedAt < config.mappingTtl) {
                return null
            }
        }
        // Any fetch or decode failure yields a null version.
        val response = runCatching {
            val result = api.fetch(url)
            val body = if (result.isSuccessful) result.body() else null
            body?.charStream()?.use {
                json.fromJson(it, TypeToken.get(RevisionResponse::class.java))
            }
        }.getOrNull()
        val version = response?.version
        // A null version is stored too, so a miss is remembered for mappingTtl instead of being
        // refetched on every call.
        val record = RevisionCache(type, id, season, version, now)
        performSuspending(dao.database, false, true, UpsertBlock(6, dao, record))
        return version
    }

    /**
     * Returns an empty list for empty input, for input with no known kinds and when parse returns
     * null.
     */
    fun mapSegments(segments: List<SkipSegment>): List<SkipSegment> {
        // Every output segment takes media type, id, season and episode from this first element.
        val first = segments.firstOrNull() ?: return emptyList()
        val records = ArrayList<SegmentRecord>()
        for (segment in segments) {
            // Unknown kinds are dropped here and never reach parse.
            val code = when (segment.segmentType) {
                "preview" -> 4
                "intro" -> 1
                "recap" -> 2
                "credits" -> 3
                else -> null
            }
            if (code != null) {
                records.add(SegmentRecord(code, segment.start, segment.end, segment.source, segment.rank))
            }
        }
        var merged: List<SegmentRecord> = emptyList()
        if (records.isNotEmpty()) {
            val request = ArrayList<String>(records.size + 1)
            request.add("6")
            for (record in records.take(90)) {
                // A record with code 1, start 5000, no end and source aniskip is sent as
                // 1;5000;;aniskip; at most 90 records are sent.
                request.add(record.code.toString() + ";" + record.start + ";" + (record.end ?: "") + ";" + record.source)
            }
            val result = AccountNames.parse(context, request) ?: emptyMap()
            val parsed = ArrayList<SegmentRecord>()
            for ((key, value) in result) {
                val parts = value.split(';')
                if (parts.size != 4) continue
                val code = parts[0].toIntOrNull() ?: continue
                val start = parts[1].toLongOrNull() ?: continue
                // An empty or non-numeric end becomes a null end instead of dropping the record.
                val end = parts[2].takeIf { it.isNotEmpty() }?.toLongOrNull()
                val source = parts[3]
                // Here the rank comes from the result map's key, unlike the fetch step, and
                // entries with a non-numeric key are dropped.
                val rank = key.toIntOrNull() ?: continue
                parsed.add(SegmentRecord(code, start, end, source, rank))
            }
            merged = parsed
        }
        val mapped = ArrayList<SkipSegment>()
        for (record in merged) {
            val name = when (record.code) {
                1 -> "intro"
                2 -> "recap"
                3 -> "credits"
                4 -> "preview"
                else -> null
            }
            if (name != null) {
                mapped.add(
                    SkipSegment(
                        first.mediaType, first.mediaId, first.season, first.episode, name,
                        record.rank, record.start, record.end, record.source
                    )
                )
            }
        }
        return mapped
    }

    /**
     * Room re-runs the query when the skip_segments table changes, and each emitted list passes
     * through mapSegments before reaching collectors.
     */
    fun segmentsFlow(id: Int, season: Int, episode: Int, type: String): Flow<List<SkipSegment>> {
        val dao = this.settings
        @Suppress("UNCHECKED_CAST")
        val flow = createFlow(
            dao.scope, false, arrayOf("skip_segments"), SkipSegmentQuery(id, season, episode, 0, type)
        ) as Flow<List<SkipSegment>>
        return flow.map { mapSegments(it) }
    }

    /**
     * Has AccountNames.parse derive a season, episode and absolute episode number from the
     * position, the optional mapping and, when loadDetails is set, the show's season list.
     */
    suspend fun fetchSegmentCounts(
        id: Int,
        season: Int,
        episode: Int,
        mappedSeason: Int?,
        mappedEpisode: Int?,
        loadDetails: Boolean
    ): SegmentCounts? {
        val details = if (loadDetails) {
            // Any failure leaves details null, so counts are then computed from zero seasons and
            // an empty list.
            runCatching { showApi.fetchExternalIds(id).getOrNull() }.getOrNull()
        } else {
            null
        }
        // The position flag is 0 only when both season and episode are zero or below.
        val hasPosition = !(season <= 0 && episode <= 0)
        val seasonCount = details?.numberOfSeasons ?: 0
        val seasons = (details?.seasons ?: emptyList()).map { it.seasonNumber to (it.episodeCount ?: 0) }
        // Season 0 and below are left out and at most 100 seasons are sent; seasons 1 with 10 and
        // 2 with 8 episodes give 1:10,2:8, and a missing episode count is sent as 0.
        val seasonList = seasons.asSequence()
            .filter { it.first > 0 }
            .take(100)
            .joinToString(",") { "${it.first}:${it.second}" }
        val result = AccountNames.parse(
            context,
            listOf(
                "4",
                if (hasPosition) "1" else "0",
                season.toString(),
                episode.toString(),
                mappedSeason?.toString(),
                mappedEpisode?.toString(),
                seasonCount.toString(),
                seasonList
            )
        ) ?: return null
        // Keys 0, 1 and 2 must all parse as integers and the third must be positive, otherwise
        // null is returned and fetchSegments stops.
        val first = result["0"]?.toIntOrNull() ?: return null
        val second = result["1"]?.toIntOrNull() ?: return null
        val absolute = result["2"]?.toIntOrNull()?.takeIf { it > 0 } ?: return null
        return SegmentCounts(first, second, absolute)
    }

    suspend fun fetchImdbId(id: Int, type: String): String? {
        val imdbId = runCatching {
            if (type == "MOVIE") {
                // Movies read the id from the details call, other types from the external ids
                // call; an exception becomes null.
                showApi.fetchDetails(id).getOrNull()?.imdbId
            } else {
                showApi.fetchExternalIds(id).getOrNull()?.externalIds?.imdbId
            }
        }.getOrNull()
        // The tt prefix check is case-sensitive.
        return if (imdbId != null && imdbId.startsWith("tt", false)) imdbId else null
    }

    /**
     * Returns the id used by step 4 plus whether its episode numbering is absolute, trying remote
     * lookups before the local parse mapping.
     */
    suspend fun resolveEpisode(
        type: String,
        id: Int,
        season: Int,
        now: Long
    ): ResolvedEpisode? {
        val config = this.config ?: AccountNames.loadConfig(context)?.also { this.config = it } ?: return null
        // Movies have a single lookup with no fallback, and their result is never absolute.
        if (type == "MOVIE") {
            val url = AccountNames.buildSegmentsUrl(context, 3, id.toString()) ?: return null
            val version = fetchRevision(type, id, season, now, config, url)
            return if (version != null) ResolvedEpisode(version, false) else null
        }
        // Seasons above 1 use a season-specific URL, season 1 and below the series URL.
        val url = (if (season > 1) {
            AccountNames.buildSegmentsUrl(context, 5, id.toString(), season.toString())
        } else {
            AccountNames.buildSegmentsUrl(context, 4, id.toString())
        }) ?: return null
        val version = fetchRevision(type, id, season, now, config, url)
        if (version != null) {
            return ResolvedEpisode(version, false)
        }
        if (season > 1) {
            // Retry without the season before falling back to the local mapping.
            val fallbackUrl = AccountNames.buildSegmentsUrl(context, 4, id.toString()) ?: return null
            // The retry is cached under config.defaultSeason, so retries from every season share
            // one cache entry, and a hit is marked absolute.
            val fallbackVersion = fetchRevision(type, id, config.defaultSeason, now, config, fallbackUrl)
            if (fallbackVersion != null) {
                return ResolvedEpisode(fallbackVersion, true)
            }
        }
        // As a last resort, key 0 of the parse result, if a positive integer, is used as an
        // absolute-numbered id.
        val result = AccountNames.parse(context, listOf("3", id.toString()))
        val mapped = result?.get("0")?.toIntOrNull()?.takeIf { it > 0 }
        return if (mapped != null) ResolvedEpisode(mapped, true) else null
    }
}
