/*
 * Runs one cast playback attempt and hands back the URL the receiver should load. It probes the
 * source or reuses a cached probe, fills in track choices and asks MediaItemFactory for a plan. A
 * direct plan returns the source URL unchanged. Otherwise it starts a local HLS server and a
 * background FFmpeg remux into a fresh session directory, waits until enough segments exist, then
 * fixes a variant playlist whose later rewrites currentWindow follows to report live position.
 * sessionToken and runToken tie every wait loop and background result to the prepare call that
 * began it. resetSession replaces both tokens and clears the server, FFmpeg and cursor state.
 */
package app.core

import android.content.Context
import com.velrator.iptvtitan.castffmpeg.CastFFmpeg
import java.io.File
import java.io.RandomAccessFile
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit
import app.core.PassthroughVideo as HevcConfig
import app.core.StreamSessionState as SessionState
import app.core.CastFFmpegException as FfmpegUnavailableException
import app.core.HlsConversion as ConversionUtils

/**
 * Session de remuxage : ffmpeg → serveur HLS local → le récepteur Cast
 * charge `master.m3u8`.
 */
internal class RemoteStreamSession(
    val context: Context,
    val baseDir: File,
    val logListener: (String) -> Unit,
) {
    var statusSink: ((RemoteStreamSession) -> Unit)? = null

    var state = SessionState.IDLE
    /**
     * Replaced at the start of every prepare and every reset; any step that wakes up and finds a
     * different token throws CancellationException instead of continuing.
     */
    var sessionToken = UUID.randomUUID()
    /**
     * Identifies the one FFmpeg run allowed to publish sourceComplete and exitCode; resetSession
     * swaps it, so a cancelled run finishing late cannot mark a newer session complete.
     */
    var runToken = UUID.randomUUID()

    var streamInfo: MediaInfo2? = null
    var plan: StreamUrls? = null
    var trackSelection: LoadOptions? = null
    var streamState = TrackList(emptyList(), null, emptyList(), false)
    var localServer: LocalHlsServer? = null
    val logLines = mutableListOf<String>()

    var sessionDir: File? = null
    /**
     * Volatile because the background remux coroutine writes these flags while waitForPlaylist
     * polls them from another thread.
     */
    @Volatile var ffmpegRunning = false

    @Volatile var sourceComplete = false
    /**
     * Stays null while FFmpeg runs; becomes -1 when runHls throws, and any nonzero value makes
     * waitForPlaylist fail at once.
     */
    @Volatile var exitCode: Int? = null

    // Position du « playlist cursor »
    var playlistFile: File? = null
    /**
     * Media sequence of the variant at the moment it was selected.
     */
    var mediaSequence: Long? = null
    /**
     * Fallback seconds per segment when a playlist gives no durations to average; reset back to
     * 2.0.
     */
    var defaultDuration = 2.0
    /**
     * Media time of the first remuxed segment, added to every window start.
     */
    var startOffset = 0.0
    /**
     * Seconds of segments that have slid out of the live playlist since the variant was selected.
     */
    var accumulatedDuration = 0.0
    /**
     * Previous parsed snapshot; computeWindow diffs each fresh parse against it to find how far
     * the sequence advanced.
     */
    var playlist: HlsPlaylist? = null
    /**
     * Index into the current snapshot's segment list of the first segment whose file still exists
     * on disk.
     */
    var segmentCursor = 0

    /**
     * SupervisorJob keeps a failed remux coroutine from cancelling the scope or its siblings; work
     * runs on the IO dispatcher.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Prépare le remuxage VOD/HLS et renvoie l'URL que doit recevoir le Cast. */
    suspend fun prepare(
        spec: MediaSpec,
        caps: CastCapabilities,
        options: LoadOptions,
        cached: MediaInfo2?,
    ): LoadResult {
        // Tears down any previous run first, clearing the log too, so the new token below is the
        // only live one.
        resetSession(false)
        val token = UUID.randomUUID()
        sessionToken = token
        state = SessionState.PROBING

        val redactedUrl = Pattern.compile("//[^/@]*@").matcher(spec.url.substringBefore("?")).replaceAll("//")
        logSink("analyse de $redactedUrl")
        try {
                // A cached probe counts only for the identical URL; it is copied with the new spec
                // so values such as startSeconds come from this request.
                val info = if (cached != null && cached.spec.url == spec.url) {
                    val reused = cached.copy(spec = spec)
                    logSink("analyse réutilisée — aucune nouvelle connexion de sonde")
                    reused
                } else {
                    if (!CastFFmpeg.ensureLibraryLoaded()) throw FfmpegUnavailableException(null)
                    // The probe runs on the engine's dispatcher; a null result and unparsable JSON
                    // both become StreamUnavailableException.
                    val json = withContext(CastFFmpeg.fallbackEngineLazy.value) {
                        CastFFmpeg.probe(spec.url, spec.userAgent)
                    } ?: throw StreamUnavailableException()
                    MediaInfoParser.parseMediaInfo(json, spec) ?: throw StreamUnavailableException()
                }
                
                // Probing can take long, so both coroutine cancellation and a newer prepare or
                // reset are checked before any result is stored.
                currentCoroutineContext().ensureActive()
                if (token != sessionToken) throw CancellationException()
                
                streamInfo = info
                logSink("${info.container} · ${info.videoTracks().size} vidéo · ${info.audioTracks().size} audio · ${info.subtitleTracks().size} sous-titre")
                
                // Works on a snapshot so the language fills below never change the caller's
                // options.
                val selection = options.snapshot()
                if (selection.lastError == null) {
                    selection.lastError = CastFFmpeg.lastErrorMessage
                }
                
                selection.apply {
                    // Only when no explicit index was given: the remembered language picks the
                    // first audio track matching it; with no match the index stays null.
                    if (audioIndex == null) {
                        val lang = audioLanguage
                        if (lang != null) {
                            val track = info.audioTracks().find { it.language.isSameLanguage(lang) }
                            if (track != null) {
                                audioIndex = track.ordinal
                                logSink("langue audio reportée : $lang → piste ${track.ordinal}")
                            }
                        }
                    }
                    if (subtitleIndex == null) {
                        val lang = subtitleLanguage
                        if (lang != null) {
                            // Prefers a non-forced subtitle track in the language, else the first
                            // forced one; e.g. [fr forced #3, fr #5] picks 5.
                            val candidates = info.subtitleTracks().filter { it.language.isSameLanguage(lang) }
                            val track = candidates.find { !it.isForced } ?: candidates.firstOrNull()
                            if (track != null) {
                                subtitleIndex = track.ordinal
                                logSink("langue sous-titres reportée : $lang → piste ${track.ordinal}")
                            }
                        }
                    }
                }
                trackSelection = selection
                
                state = SessionState.PLANNING
                val urls = MediaItemFactory.buildRequest(context, info, caps)
                plan = urls
                logSink("plan : ${urls.format.label} · ${urls.steps.joinToString(" · ")}")
                
                // Direct play needs neither server nor FFmpeg: the source URL goes back with a
                // MIME type guessed from its extension and the requested start offset.
                if (urls.format == StreamFormat.DIRECT) {
                    val url = spec.url
                    val result = LoadResult(
                        url = url,
                        mimeType = mimeFor(url),
                        isLive = info.isLive,
                        durationSeconds = info.durationSeconds,
                        addStartOffset = spec.startSeconds,
                        info = info,
                        urls = urls,
                        subtitles = emptyList()
                    )
                    state = SessionState.READY
                    return result
                }

                // The directory exists only on the remux path and is recorded so resetSession
                // deletes it.
                val dir = createSessionDir().also { sessionDir = it }
                state = SessionState.STARTING_SERVER
                val server = LocalHlsServer(dir, ::logSink)
                // Server fields are written under server.lock, the same lock used around every
                // other server field this class sets.
                synchronized(server.lock) {
                    server.forceSubtitles = selection.forceSubtitles
                }
                localServer = server
                
                val base = server.start()
                // Token is checked again after the server starts, before any FFmpeg work is
                // launched.
                if (token != sessionToken) throw CancellationException()
                
                val request = ConversionUtils.requestConversionPlan(context, urls, selection, dir)
                streamState = ConversionUtils.buildTrackSelection(urls, selection)
                synchronized(server.lock) {
                    server.trackIndex = streamState.audioIndex
                }

                synchronized(server.lock) {
                    // The start offset is applied for VOD only; live streams report positions
                    // without it.
                    server.addStartOffset = !info.isLive
                }
                if (!info.isLive) logSink("origine HLS VOD ancrée au premier segment")
                
                server.resetSubtitleTracks()
                // Non-null only for HEVC passthrough in fMP4 HLS; the string is stored on the
                // server's subtitleLanguage field.
                val codecString = hevcCodecString(urls)
                synchronized(server.lock) {
                    server.subtitleLanguage = codecString
                }
                
                state = SessionState.PREPARING_SEGMENTS
                // The captured token lets the background coroutine tell on completion whether it
                // is still the current run.
                val currentToken = token
                runToken = currentToken
                // Flags are reset before the launch so waitForPlaylist cannot see a previous run's
                // exit code or completion.
                ffmpegRunning = true
                sourceComplete = false
                exitCode = null
                logSink("FFmpeg HLS lancé")
                
                // Remuxage FFmpeg en arrière-plan ; publie la fin et le code de sortie
                coroutineScope.launch {
                    // A throw from runHls is mapped to exit code -1, which waitForPlaylist reports
                    // as FfmpegExitException.
                    val code = runCatching {
                        withContext(CastFFmpeg.fallbackEngineLazy.value) { CastFFmpeg.runHls(request) }
                    }.getOrDefault(-1)
                    if (currentToken == runToken) {
                        sourceComplete = true
                        exitCode = code
                        ffmpegRunning = false
                    }
                }

                val masterUrl = File(dir, "master.m3u8")
                // VOD waits for 2 segments with no duration rule; low-latency live for 2 segments
                // or 6 s; other live for 6 segments or 16 s, the duration rule needing at least 2
                // segments.
                val minSegments = when {
                    !info.isLive -> 2
                    selection.lowLatency -> 2
                    else -> 6
                }
                val minDuration = when {
                    !info.isLive -> 0.0
                    selection.lowLatency -> 6.0
                    else -> 16.0
                }
                
                waitForPlaylist(masterUrl, token, minSegments, minDuration)
                if (token != sessionToken) throw CancellationException()

                // For VOD with a requested start, the real first PTS replaces it only within 30 s:
                // requested 120.0 with PTS 118.4 gives 118.4, while PTS 0.0 keeps 120.0.
                var addOffset = spec.startSeconds
                if (!info.isLive && addOffset > 0.0) {
                    val pts = readFirstPts(masterUrl)
                    if (pts != null && abs(pts - addOffset) < 30.0) {
                        logSink(String.format(Locale.US, "⏱️ ancre réelle du flux : %.2f s (position demandée %.2f s)", pts, addOffset))
                        addOffset = pts
                    }
                }
                
                // Segment length is at least 2 s and becomes the default per-segment duration for
                // the cursor.
                val seg = max(selection.segmentSeconds, 2).toDouble()
                selectVariant(masterUrl, seg, addOffset)
                
                val playlistUrl = "${base}master.m3u8"
                val subtitles = mutableListOf<SubtitleEntry>()
                // A subtitle entry is offered only when subtitles are forced and the track is
                // text; image tracks and unforced selections add nothing, and each URL points at
                // subtitle_source_<idx>.vtt on the local server.
                for (idx in streamState.subtitleIndexes) {
                    var entry: SubtitleEntry? = null
                    if (selection.forceSubtitles) {
                        val track = info.subtitleTracks().find { it.ordinal == idx }
                        if (track != null && !track.isImageSubtitle) {
                            entry = SubtitleEntry(idx, track.displayName, track.language, "${base}subtitle_source_$idx.vtt")
                        }
                    }
                    if (entry != null) subtitles.add(entry)
                }
                
                val result = LoadResult(
                    url = playlistUrl,
                    mimeType = "application/vnd.apple.mpegurl",
                    isLive = info.isLive,
                    durationSeconds = info.durationSeconds,
                    addStartOffset = addOffset,
                    info = info,
                    urls = urls,
                    subtitles = subtitles
                )
                state = SessionState.READY
                logSink("HLS prêt : $playlistUrl")
                return result
        } catch (e: Exception) {
            // Cancellation is rethrown without marking FAILED or logging; every other error sets
            // FAILED, logs its message and is rethrown.
            if (e !is CancellationException) {
                state = SessionState.FAILED
                logSink("échec : ${e.message}")
            }
            throw e
        }
    }

    /** Position/durée live du cursor de playlist. */
    fun currentWindow(): PlaybackWindow? {
        // Duration is the end of the last listed segment, and the seekable edge stays twice the
        // larger of target and default duration behind it, never before start: start 100, six 2 s
        // segments, target 2 gives end 112 and seekable 108.
        val w = computeWindow() ?: return null
        val end = w.start + w.durations.sum()
        val endGuard = max(w.target, defaultDuration) * 2
        return PlaybackWindow(position = w.start, duration = end, seekable = max(w.start, end - endGuard))
    }

    fun selectVariant(masterUrl: File, segSeconds: Double, offset: Double) {
        // An unreadable master leaves the cursor untouched.
        val masterText = runCatching { masterUrl.readText() }.getOrNull() ?: return
        val lines = masterText.lines()
        // The first STREAM-INF whose URI parses becomes the cursor; later variants are ignored.
        for (idx in lines.indices) {
            if (lines[idx].startsWith("#EXT-X-STREAM-INF")) {
                // Searches all following lines, so the URI need not sit directly under the tag.
                val relative = lines.drop(idx + 1).firstNotNullOfOrNull { line ->
                    line.takeIf { l -> l.isNotEmpty() && !l.startsWith("#") && l.endsWith(".m3u8") }
                } ?: continue
                val file = File(masterUrl.parentFile, relative)
                val playlist = parsePlaylist(file) ?: continue
                
                // Selecting a variant restarts the cursor: nothing accumulated, cursor at 0, and
                // the parsed playlist stored as the baseline for the next diff.
                this.playlistFile = file
                this.mediaSequence = playlist.sequence
                this.defaultDuration = segSeconds
                this.startOffset = offset
                this.accumulatedDuration = 0.0
                this.playlist = playlist
                this.segmentCursor = 0
                
                val server = localServer
                if (server != null) {
                    synchronized(server.lock) {
                        // The server gets the sequence as its base, a segment length of at least
                        // 0.1 s, and empty timings.
                        server.baseTime = playlist.sequence
                        server.segmentDuration = max(segSeconds, 0.1)
                        server.segmentTimings.clear()
                    }
                }
                return
            }
        }
    }

    /**
     * Re-reads the selected variant on every call; null when no variant is selected or the file no
     * longer parses.
     */
    fun computeWindow(): PlaylistWindow? {
        val listFile = playlistFile ?: return null
        val seq = mediaSequence ?: return null
        val freshPlaylist = parsePlaylist(listFile) ?: return null
        
        val currentSeq = freshPlaylist.sequence
        val durations = freshPlaylist.durations
        val segmentsList = freshPlaylist.segments
        val oldPlaylist = playlist
        playlist = freshPlaylist
        
        // Without a baseline, skipped time is estimated as sequence advance times average
        // duration: sequence 10 to 14 with a 2 s average gives 8 s.
        if (oldPlaylist == null) {
            val skipped = max(currentSeq - seq, 0L).toDouble()
            val avg = if (durations.isEmpty()) defaultDuration else durations.sum() / durations.size
            accumulatedDuration = skipped * avg
        } else {
            val oldDurations = oldPlaylist.durations
            val deltaInt = max(currentSeq - oldPlaylist.sequence, 0L).toInt()
            // When the advance fits within the old list, the exact durations of departed segments
            // are added: old [2,2,3] advanced by 2 adds 4.
            if (deltaInt > 0 && deltaInt <= oldDurations.size) {
                accumulatedDuration += oldDurations.take(deltaInt).sum()
            } else if (deltaInt > 0) {
                accumulatedDuration += oldDurations.sum()
                val extra = if (oldDurations.isEmpty()) defaultDuration else oldDurations.sum() / oldDurations.size
                val extraTime = (deltaInt - oldDurations.size) * extra
                accumulatedDuration += extraTime
            }
        }
        
        val listDir = listFile.parentFile ?: return null
        // The cursor is clamped to the new list length, then moves forward past entries whose
        // files are missing on disk until it reaches one that exists.
        val count = min(segmentCursor, segmentsList.size)
        var index = count
        while (index < segmentsList.size && !File(listDir, segmentsList[index]).exists()) index++
        segmentCursor = index
        
        // Window start is startOffset plus slid-out time plus the durations of entries skipped by
        // the cursor; only the remaining durations are returned.
        val dropped = durations.take(index).sum()
        val start = startOffset + accumulatedDuration + dropped
        return PlaylistWindow(start = start, durations = durations.drop(index), target = freshPlaylist.targetDuration)
    }

    /**
     * Keeps only the newest 300 lines, dropping the oldest first, and forwards every line to the
     * listener.
     */
    fun logSink(log: String) {
        logLines.add(log)
        if (logLines.size > 300) {
            val excess = logLines.size - 300
            repeat(excess) { logLines.removeAt(0) }
        }
        logListener(log)
    }

    fun createSessionDir(): File {
        val hlsRoot = File(baseDir, "RemotePlayback").apply { mkdirs() }
        // Each new session removes sibling directories last modified over 24 hours ago, then
        // creates one named by a random UUID.
        val staleBefore = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
        hlsRoot.listFiles()?.forEach { child -> 
            if (child.isDirectory && child.lastModified() < staleBefore) child.deleteRecursively() 
        }
        return File(hlsRoot, UUID.randomUUID().toString()).apply { mkdirs() }
    }

    @Throws(ConversionTimeoutException::class, FfmpegExitException::class, StreamUnavailableException::class)
    suspend fun waitForPlaylist(file: File, token: UUID, minSegments: Int, minDuration: Double) {
        val hlsDeadline = System.currentTimeMillis() + 20_000L
        var lastGrowth = System.currentTimeMillis()
        var bestAvailable = 0
        var bestDuration = 0.0
        var settleDeadline: Long? = null
        
        while (true) {
            currentCoroutineContext().ensureActive()
            if (token != sessionToken) throw CancellationException()
            // The settle deadline starts the first time completion is seen, and the stall timer
            // restarts with it.
            if (sourceComplete && settleDeadline == null) {
                settleDeadline = System.currentTimeMillis() + 32_000L
                lastGrowth = System.currentTimeMillis()
            }
            
            val exit = exitCode
            // Any nonzero exit, including -1 from a thrown run, fails immediately.
            if (exit != null && exit != 0) throw FfmpegExitException(exit)
            
            val text = runCatching { file.readText() }.getOrNull()
            // Variant names come from the master's .m3u8 lines; if there are none, stream_*.m3u8
            // files in the directory are used in sorted order.
            val childTexts = (if (text != null && text.startsWith("#EXTM3U")) {
                text.lines().filter { l -> !l.startsWith("#") && l.endsWith(".m3u8") }
            } else {
                emptyList()
            }).ifEmpty {
                val localFile = file.parentFile
                localFile?.list()?.toList().orEmpty().filter { n -> n.startsWith("stream_") && n.endsWith(".m3u8") }.sorted()
            }
            
            if (childTexts.isNotEmpty()) {
                val variantStats = childTexts.mapNotNull { name ->
                    val childText = runCatching { File(file.parentFile, name).readText() }.getOrNull()
                    if (childText == null || !childText.startsWith("#EXTM3U")) return@mapNotNull null
                    var count = 0
                    var dur = 0.0
                    for (l in childText.lines()) {
                        if (l.startsWith("#EXTINF:")) {
                            count++
                            val v = l.removePrefix("#EXTINF:").substringBefore(",").toDoubleOrNull()
                            if (v != null) dur += v
                        }
                    }
                    count to dur
                }
                
                // The leading variant has the most segments, ties broken by the longer total
                // duration.
                val winningStats = variantStats.maxWithOrNull(compareBy<Pair<Int, Double>>({ it.first }, { it.second }))
                val winningCount = winningStats?.first ?: 0
                val winningDuration = winningStats?.second ?: 0.0
                bestDuration = max(bestDuration, winningDuration)
                
                if (winningCount > bestAvailable) {
                    lastGrowth = System.currentTimeMillis()
                    val minimum = max(minSegments, 1)
                    val formattedDuration = String.format(Locale.US, "%.0f", winningDuration)
                    logSink("réserve HLS : $winningCount/$minimum segment(s) · $formattedDuration s")
                    bestAvailable = winningCount
                }
                
                // Ready when the segment minimum is met, or when a duration threshold is set and
                // at least two segments reach it.
                val hasRequiredSegments = winningCount >= max(minSegments, 1)
                val hasRequiredDuration = minDuration > 0 && winningCount >= 2 && winningDuration >= minDuration
                if (hasRequiredSegments || hasRequiredDuration) return
                
                if (winningCount > 0 && System.currentTimeMillis() - lastGrowth >= 15_000L) {
                    throw StreamUnavailableException()
                }
            }
            
            val finalExit = exitCode
            // After a clean exit whatever exists is accepted if it has at least one segment and 1
            // s in total; otherwise the exit is reported as FfmpegExitException(0).
            if (finalExit == 0) {
                if (bestAvailable <= 0 || !(bestDuration >= 1.0)) throw FfmpegExitException(0)
                return
            }
            
            // Once completion was seen only the settle deadline applies; before that only the 20 s
            // deadline applies.
            if (settleDeadline != null && System.currentTimeMillis() >= settleDeadline) {
                throw StreamUnavailableException()
            } else if (settleDeadline == null && System.currentTimeMillis() >= hlsDeadline) {
                throw ConversionTimeoutException("La conversion précédente a mis trop de temps à s'arrêter.")
            }
            
            delay(200)
        }
    }

    /**
     * Replaces the server's subtitle track list with a copy, under the server lock.
     */
    fun copyTrackList() {
        val server = localServer ?: return
        synchronized(server.lock) {
            server.subtitleTracks = server.subtitleTracks.toList()
        }
    }

    /**
     * New tokens come first so in-flight waits and a finishing remux see a mismatch; FFmpeg is
     * cancelled only if a run was flagged as running.
     */
    fun resetSession(keepLog: Boolean) {
        sessionToken = UUID.randomUUID()
        val wasRunning = ffmpegRunning
        runToken = UUID.randomUUID()
        ffmpegRunning = false
        if (wasRunning) {
            logSink("arrêt FFmpeg demandé")
            CastFFmpeg.cancel()
        }
        
        val server = localServer
        if (server != null) {
            // Marks the server stopped, closes its socket while ignoring close errors, and shuts
            // its executor down.
            synchronized(server) {
                server.stopped = true
                try {
                    server.serverSocket?.close()
                } catch (e: Throwable) {
                    // erreur de fermeture ignorée
                }
                server.serverSocket = null
                server.executor?.shutdownNow()
                server.executor = null
                server.logger("HTTP local arrêté")
            }
        }
        localServer = null
        
        streamState = TrackList(emptyList(), null, emptyList(), false)
        streamInfo = null
        plan = null
        state = SessionState.IDLE
        // keepLog preserves the log lines; every other field returns to its initial value.
        if (!keepLog) logLines.clear()
        
        val dirToClean = sessionDir
        sessionDir = null
        playlistFile = null
        mediaSequence = null
        defaultDuration = 2.0
        startOffset = 0.0
        accumulatedDuration = 0.0
        playlist = null
        segmentCursor = 0
        
        // The old directory is deleted on the engine dispatcher's executor when libraryState is 1,
        // otherwise inline on the caller's thread.
        if (dirToClean != null) {
            val operation: () -> Unit = { dirToClean.deleteRecursively() }
            if (CastFFmpeg.libraryState == 1) {
                val executor = CastFFmpeg.engineLazy.value as ExecutorCoroutineDispatcher
                executor.executor.execute { operation() }
            } else {
                operation()
            }
        }
    }

    companion object {
        /**
         * Looks only at the path's extension before any query, case-insensitively: "a/B.M3U8?x"
         * maps to the HLS type; unknown or missing extensions give video/mp4.
         */
        @JvmStatic
        fun mimeFor(url: String): String =
            when (url.substringBefore("?").substringAfterLast(".", "").lowercase(Locale.ROOT)) {
                "ts" -> "video/mp2t"
                "mpd" -> "application/dash+xml"
                "m3u8" -> "application/vnd.apple.mpegurl"
                "webm" -> "video/webm"
                else -> "video/mp4"
            }

        /** Premier PTS (en secondes) du premier segment TS de la variante vidéo. */
        @JvmStatic
        fun readFirstPts(masterFile: File): Double? {
            // Prefers stream_video.m3u8 among the variants, else the first one, and reads at most
            // 112800 bytes (600 packets) of its first .ts segment.
            val dir = masterFile.parentFile ?: return null
            val text = runCatching { masterFile.readText() }.getOrNull() ?: return null
            val variants = text.lines().filter { !it.startsWith("#") && it.endsWith(".m3u8") }.ifEmpty {
                dir.list()?.toList().orEmpty().filter { it.startsWith("stream_") && it.endsWith(".m3u8") }.sorted()
            }
            val variant = variants.firstOrNull { it == "stream_video.m3u8" } ?: variants.firstOrNull() ?: return null
            val variantText = runCatching { File(dir, variant).readText() }.getOrNull() ?: return null
            val segment = variantText.lines()
                .firstOrNull { it.isNotEmpty() && !it.startsWith("#") && it.endsWith(".ts") } ?: return null
            val bytes = runCatching {
                RandomAccessFile(File(dir, segment.trim()), "r").use { raf ->
                    ByteArray(min(raf.length(), 112800L).toInt()).also { raf.readFully(it) }
                }
            }.getOrNull() ?: return null

            // Paquets MPEG-TS de 188 octets : plus petit PTS des PES audio/vidéo (horloge 90 kHz)
            var firstPts: Long? = null
            var i = 0
            while (i + 188 <= bytes.size) {
                // Bytes without the sync value are skipped one at a time to regain packet
                // alignment.
                if (bytes[i] != 0x47.toByte()) {
                    i++
                    continue
                }
                val end = i + 188
                // Only packets with the payload-unit-start bit set can begin a PES header.
                if ((bytes[i + 1].toInt() and 0x40) != 0) {
                    // Adaptation field control 2 or 3 means an adaptation field precedes the
                    // payload; its length byte plus the field are skipped.
                    val adaptation = (bytes[i + 3].toInt() shr 4) and 3
                    var p = i + 4
                    if (adaptation == 2 || adaptation == 3) {
                        p += (bytes[p].toInt() and 0xff) + 1
                    }
                    // Requires the PES start code and enough room in this packet for the header up
                    // to the five PTS bytes.
                    if (p + 14 <= end && bytes[p] == 0.toByte() && bytes[p + 1] == 0.toByte() && bytes[p + 2] == 1.toByte()) {
                        val streamId = bytes[p + 3].toInt() and 0xff
                        // The high bit of the flags byte marks a PTS present.
                        if (streamId in 192..239 && (bytes[p + 7].toInt() and 0x80) != 0) {
                            // Reassembles the 33-bit PTS from five bytes, masking out the marker
                            // bits.
                            val pts = ((bytes[p + 9].toLong() and 0x0EL) shl 29) or
                                ((bytes[p + 10].toLong() and 0xFFL) shl 22) or
                                ((bytes[p + 11].toLong() and 0xFEL) shl 14) or
                                ((bytes[p + 12].toLong() and 0xFFL) shl 7) or
                                ((bytes[p + 13].toLong() and 0xFFL) shr 1)
                            firstPts = min(firstPts ?: pts, pts)
                        }
                    }
                }
                i = end
            }
            // Converts 90 kHz ticks to seconds, e.g. 900000 becomes 10.0; null when no PTS was
            // found.
            return firstPts?.let { it / 90000.0 }
        }

        @JvmStatic
        fun hevcCodecString(urls: StreamUrls): String? {
            if (urls.format != StreamFormat.HLS_FMP4) return null
            val cc = urls.video ?: return null
            val track = cc.track
            if (cc.config !is HevcConfig) return null
            if (track.codec.lowercase(Locale.ROOT) !in setOf("hevc", "h265", "h.265", "hev1", "hvc1")) return null
            val level = if (track.codecLevel > 0) track.codecLevel else 153
            val base = if (track.bitDepth > 8) "hvc1.2.4.L" else "hvc1.1.6.L"
            val codec = "$base$level" + ".B0"
            return if (urls.audioList.isNotEmpty()) "$codec,mp4a.40.2" else codec
        }

        @JvmStatic
        fun parsePlaylist(file: File): HlsPlaylist? {
            val text = runCatching { file.readText() }.getOrNull() ?: return null
            val durations = mutableListOf<Double>()
            val segments = mutableListOf<String>()
            var sequence: Long? = null
            var target = 0.0
            for (line in text.lines()) {
                when {
                    // A value that fails to parse keeps the previous one rather than failing the
                    // parse.
                    line.startsWith("#EXT-X-MEDIA-SEQUENCE:") -> sequence = line.substringAfter(":", line).toLongOrNull() ?: sequence
                    line.startsWith("#EXT-X-TARGETDURATION:") -> target = line.substringAfter(":", line).toDoubleOrNull() ?: target
                    line.startsWith("#EXTINF:") -> {
                        val value = line.removePrefix("#EXTINF:").substringBefore(",").toDoubleOrNull()
                        if (value != null) durations.add(value)
                    }
                    line.isNotEmpty() && !line.startsWith("#") -> segments.add(line.trim())
                }
            }
            val seq = sequence ?: return null
            if (durations.isEmpty()) return null
            return HlsPlaylist(seq, target, durations, segments)
        }
    }

}
