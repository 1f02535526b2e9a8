/*
 * Builds past-day program lists from a paged schedule service and prepares player view models with
 * a stream address. loadPrograms starts one loadEntries call per day at the same time. Each call
 * fetches page 1 and then the remaining pages in parallel, all through the shared
 * ScheduleRequests.limiter, and the pages are joined in order. Results are filtered, deduplicated
 * and sorted, then stored in repository.scheduleCache under the channel id and stream id pair. The
 * three prepare functions share one sequence: pick a format, look up a cached URL or build a new
 * one, clear the error, then report to the watch tracker whether the stream can be sought.
 */
package app.core

import android.util.Base64
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.text.Charsets
import app.core.ReplayItem as ProgramEntry
import app.core.ScheduleReplayHost as PlayerViewModel
import app.core.ScheduleReplayHost as ArchiveViewModel
import app.core.ScheduleReplayHost as LiveViewModel

/**
 * Holds no instance state; all work is in companion functions.
 */
class PlaylistLoader {
    companion object {
        // Loads the schedule entries for one day, fetching any further pages and appending them
        suspend fun loadEntries(sdf: SimpleDateFormat, nowSec: Long, api: ScheduleApi,
                                channelKey: String, streamId: String, daysBack: Int): List<EventEntry> {
            // Date of the requested day, counted back from the given time
            val targetDate = sdf.format(Date((nowSec - (daysBack * 86400L)) * 1000L))

            // Fetch page 1 of the requested date; a failed request counts as no entries
            val firstPageResult: SchedulePage? = try {
                // The permit limiter bounds how many requests run at once across every concurrent
                // loadEntries call.
                ScheduleRequests.limiter.withPermit {
                    api.fetchSchedule(channelKey, streamId, targetDate, 1).body?.data
                }
            } catch (e: Exception) {
                // Only page 1 is guarded; an exception from a later page propagates out of
                // coroutineScope and cancels the other page requests.
                null
            }

            val allEntries = firstPageResult?.entries ?: emptyList()
            // An empty page 1 stops here, so no further pages are requested even if the reported
            // total is larger.
            if (allEntries.isEmpty()) return emptyList()

            // Without a reported total, the page 1 size is used, which yields a single page.
            val totalItems = firstPageResult?.total ?: allEntries.size
            val perPage = if (firstPageResult?.perPage != null && firstPageResult.perPage > 0) {
                firstPageResult.perPage
            } else allEntries.size

            // Ceiling division, e.g. total 45 with perPage 20 gives (45 + 19) / 20 = 3, so pages 2
            // and 3 are fetched.
            val totalPages = if (perPage > 0) {
                (totalItems + perPage - 1) / perPage
            } else 1

            val mergedList = allEntries.toMutableList()

            // Fetch and concatenate subsequent pages in parallel if needed
            if (totalPages > 1) {
                // awaitAll returns results in request order, so entries are appended in page order
                // regardless of which request finishes first.
                val chunkedList = coroutineScope {
                    (2..totalPages).map { page ->
                        async {
                            ScheduleRequests.limiter.withPermit {
                                api.fetchSchedule(channelKey, streamId, targetDate, page).body?.data?.entries
                            }
                        }
                    }.awaitAll()
                }

                // Pages with no body or data add nothing and are not treated as failures.
                chunkedList.forEach { pageEntries ->
                    if (pageEntries != null) mergedList.addAll(pageEntries)
                }
            }

            return mergedList
        }

        // Builds the program list of the past days for a channel, reusing a recent result from the cache
        suspend fun loadPrograms(repository: ScheduleRepository, channel: TvChannel,
                                 days: Int, streamId: Int): List<ProgramEntry> {
            val cache = repository.scheduleCache
            val now = System.currentTimeMillis()
            // The day count is clamped to 1..4, so both the cache check and the fetch use the
            // clamped value.
            val dayCount = days.coerceIn(1, 4)
            val cached = cache[channel.id to streamId]
            // A cached result is reused for five minutes if it covers the same number of days
            if (cached != null && cached.days == dayCount && now - cached.timestamp <= 300000L) {
                return cached.programs
            }

            val api = repository.apiProvider.apiFor(channel)
            val channelKey = channel.scheduleKey
            val streamIdText = streamId.toString()
            val nowSec = now / 1000L
            val fromSec = nowSec - dayCount * 86400L

            // A null or blank zone falls back to the device default time zone.
            val zoneId = channel.timeZone?.takeUnless { it.isBlank() }
            val zone = if (zoneId != null) {
                // getTimeZone returns GMT for an unrecognized ID instead of throwing, so the
                // default is only used if the call itself fails.
                runCatching { TimeZone.getTimeZone(zoneId) }.getOrNull() ?: TimeZone.getDefault()
            } else TimeZone.getDefault()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            sdf.timeZone = zone

            // The range 0..dayCount is inclusive, so dayCount + 1 dates are fetched, e.g. 3 dates
            // for dayCount 2. The oldest date covers the start of the window, which usually falls
            // partway through that day.
            val perDay = coroutineScope {
                (0..dayCount).map { daysBack ->
                    async { loadEntries(sdf, nowSec, api, channelKey, streamIdText, daysBack) }
                }.awaitAll()
            }

            val entries = perDay.flatten()
            val seen = HashSet<String>()
            val programs = ArrayList<ProgramEntry>()
            for (entry in entries) {
                val start = entry.startTime ?: continue
                // Only programs that started inside [fromSec, nowSec) are kept, so future and
                // too-old entries drop out.
                if (start >= nowSec || start < fromSec) continue
                if (entry.status == 0) continue
                val title = entry.title?.takeUnless { it.isBlank() } ?: continue
                // Without an id, the key is built from stream and start, e.g. "7_1000". The first
                // entry with a given key wins, and later copies from other days or pages are
                // dropped.
                val key = entry.id?.takeUnless { it.isBlank() } ?: "${streamIdText}_$start"
                if (!seen.add(key)) continue
                // Entries without a usable end time last half an hour
                val end = entry.endTime?.takeIf { it > start } ?: (start + 1800L)
                // NO_WRAP keeps the encoded text on one line with no trailing newline.
                val encodedTitle = Base64.encodeToString(title.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                val encodedDescription = entry.description?.takeUnless { it.isBlank() }?.let {
                    Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                }
                programs.add(ProgramEntry(key, streamIdText, encodedTitle, encodedDescription, start, end, 1))
            }

            val sorted = programs.sortedBy { it.startTime }
            // An empty result is not cached, so the next call fetches again instead of serving an
            // empty list for five minutes.
            if (sorted.isNotEmpty()) {
                // The cache timestamp is taken after fetching, so the five-minute window counts
                // from completion, not from the call.
                cache[channel.id to streamId] = CachedSchedule(dayCount, System.currentTimeMillis(), sorted)
            }
            return sorted
        }

        // Resolves the stream address, preferring a cached one, and reports the start to the tracker
        suspend fun preparePlayer(viewModel: PlayerViewModel, channelId: Long, type: Int,
                                  timestamp: Long, offset: Int) {
            val streamUrl = viewModel.streamUrl
            val repository = viewModel.repository
            val formats = repository.getFormats(channelId)
            // "ts" is chosen whenever the channel lists it, in any letter case; otherwise "m3u8".
            val hasTs = formats.any { it.equals("ts", ignoreCase = true) }
            val format = if (hasTs) "ts" else "m3u8"
            viewModel.streamFormat = format

            val streamCache = viewModel.streamCache
            // The cache lookup runs on the cache's own dispatcher, and this function resumes
            // afterwards with the result.
            val cachedUrl = withContext(streamCache.dispatcher) {
                streamCache.findUrl(channelId, type, timestamp)
            }
            val url = cachedUrl
                ?: viewModel.repository.buildStreamUrl(type, timestamp, offset, format, channelId, true)

            streamUrl.value = url
            viewModel.playbackError.value = null
            val tracker = viewModel.watchTracker
            // A cached address is always reported as not seekable, and the channel lookup is
            // skipped.
            if (cachedUrl != null) {
                tracker.report(timestamp, viewModel.duration.value, false)
                return
            }

            val channel = viewModel.channels.findById(channelId)
            // Seeking needs all three checks: the channel is found, it supports archive, and the
            // repository accepts the address just stored.
            val seekable = channel != null && channel.supportsArchive && repository.isSeekable(streamUrl.value)
            tracker.report(timestamp, viewModel.duration.value, seekable)
        }

        // Same as preparePlayer, and also restarts the archive job when the stream can be sought
        suspend fun prepareArchivePlayer(viewModel: ArchiveViewModel, channelId: Long, type: Int,
                                         timestamp: Long, offset: Int) {
            val repository = viewModel.repository
            val formats = repository.getFormats(channelId)
            val hasTs = formats.any { it.equals("ts", ignoreCase = true) }
            val format = if (hasTs) "ts" else "m3u8"
            viewModel.streamFormat = format

            val streamCache = viewModel.streamCache
            val cachedUrl = withContext(streamCache.dispatcher) {
                streamCache.findUrl(channelId, type, timestamp)
            }
            val url = cachedUrl
                ?: viewModel.repository.buildStreamUrl(type, timestamp, offset, format, channelId, true)

            viewModel.streamUrl.value = url
            viewModel.playbackError.value = null
            // As in preparePlayer, a cached address is treated as not seekable.
            val seekable = if (cachedUrl != null) {
                false
            } else {
                val channel = viewModel.channels.findById(channelId)
                channel != null && channel.supportsArchive && repository.isSeekable(url)
            }

            viewModel.watchTracker.report(timestamp, viewModel.duration.value, seekable)
            // Progress is reset to zero before any archive tracking restarts.
            viewModel.progress.value = 0L
            val job = viewModel.archiveJob
            // The previous archive job is cancelled in both branches. A new trackArchive job is
            // launched in viewModelScope only when seeking is possible, so it outlives this
            // suspend call.
            if (seekable) {
                job?.cancel()
                viewModel.archiveJob = viewModel.viewModelScope.launch { viewModel.trackArchive() }
            } else {
                job?.cancel()
            }
        }

        // Resolves the live stream address, preferring a cached one, and reports the start to the tracker
        suspend fun prepareLivePlayer(viewModel: LiveViewModel, channelId: Long, type: Int,
                                      timestamp: Long, offset: Int) {
            val streamUrl = viewModel.streamUrl
            val repository = viewModel.repository
            val formats = repository.getFormats(channelId)
            val hasTs = formats.any { it.equals("ts", ignoreCase = true) }
            val format = if (hasTs) "ts" else "m3u8"
            viewModel.streamFormat = format

            val streamCache = viewModel.streamCache
            val cachedUrl = withContext(streamCache.dispatcher) {
                streamCache.findUrl(channelId, type, timestamp)
            }
            val url = cachedUrl
                ?: viewModel.repository.buildStreamUrl(type, timestamp, offset, format, channelId, true)

            streamUrl.value = url
            viewModel.playbackError.value = null
            val tracker = viewModel.watchTracker
            // A cached address reports false and returns early; otherwise seekability is checked
            // against the channel, as in preparePlayer.
            if (cachedUrl != null) {
                tracker.report(timestamp, viewModel.duration.value, false)
                return
            }

            val channel = viewModel.channels.findById(channelId)
            val seekable = channel != null && channel.supportsArchive && repository.isSeekable(streamUrl.value)
            tracker.report(timestamp, viewModel.duration.value, seekable)
        }
    }
}
