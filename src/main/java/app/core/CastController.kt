/*
 * Turns a CastMediaItem into a Chromecast load and tears it down again. setCastingFlags starts a
 * coroutine on the main-thread scope that runs prepareStream, then prepareSession, then
 * observeCastState, in that order. prepareStream picks receiver capabilities, reuses a cached
 * probe and asks streamSecurity to prepare a playable URL, with one delayed retry and a
 * subtitle-free fallback. prepareSession packs the result into MediaInfo with a custom "titan"
 * JSON block and loads it on the remote media client. Track choices (audioSelected,
 * subtitleSelected, subtitlesStripped) persist across casts and feed later options, and reset
 * cancels all jobs, saves the track choices and stops CastEngineService.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velrator.iptvtitan.mobile.cast.engine.CastEngineService
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import app.core.MediaMetadata
import com.google.android.gms.common.images.WebImage
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import tv.iptvtitan.app.R
import app.core.MediaInfo2 as ProbeResult
import app.core.MediaSpec as StreamRequest
import app.core.AnalyticsService as CapabilityStore
import app.core.RemoteStreamSession as CastStreamSecurity
import app.core.LoadResult as StreamResult
import app.core.LoadOptions as StreamOptions
import app.core.FfmpegExitException as TranscodeFailedException
import app.core.ConversionTimeoutException as TranscodeStalledException

/**
 * Owns cast session lifecycle, capabilities lookup and casting orchestration.
 */
class CastController internal constructor(
  @JvmField val context: Context,
  private val capabilityStore: CapabilityStore,
  private val probeStore: ProbeStore,
  private val httpHolder: HttpHolder,
) {
  /**
   * SupervisorJob keeps one failed child from cancelling the scope's other jobs, and
   * Main.immediate runs a launch started on the main thread right away instead of posting it.
   */
  @JvmField internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

  /**
   * Log messages passed to note are forwarded to this object's logSink.
   */
  @JvmField internal val streamSecurity = CastStreamSecurity(context.applicationContext, context.cacheDir, ::note)

  /**
   * Cleared by reset; nothing in this class sets it to true.
   */
  @JvmField val _castingState = MutableStateFlow(false)
  val castingState = _castingState.asStateFlow()

  /**
   * Set to true as soon as a cast is started and cleared by reset.
   */
  private val _pausedState = MutableStateFlow(false)
  val pausedState = _pausedState.asStateFlow()

  /** Whether the receiver plays this app's media (the casting state), as the track callback (ScreenContentLambda
   *  kind 5, CastChannelHandler.onTracks) reads it. */
  @JvmField val playingState: kotlinx.coroutines.flow.StateFlow<Boolean> = castingState

  /** The receiver's current tracks as the track callback reads them: no file parses the receiver's track message
   *  yet, so they stay unknown (null) and the callback's HEVC retry is not taken. */
  @JvmField val session = CastTrackSession()

  /** Set once the track callback has launched the H.264 retry of an HEVC stream (at most one per controller). */
  @JvmField var hevcFallbackTried = false

  /** The stream the HEVC retry would load again; nothing records one yet. */
  @JvmField var pendingStream: CastStreamSource? = null

  /**
   * Holds the message of the last failed preparation or of a missing media client; nothing in this
   * class clears it.
   */
  @JvmField val _errorState = MutableStateFlow<String?>(null)
  val errorState = _errorState.asStateFlow()

  /**
   * Local playback position in milliseconds, read by currentTime.
   */
  var positionProvider: (() -> Long)? = null

  @Volatile
  var pendingPosition: Long? = null
  var lastProgressAt = 0L

  var hasSavedTracks = false
  var savedAudioTrack: TrackOption? = null
  var savedSubtitleTrack: TrackOption? = null

  /**
   * Milliseconds added to the receiver's approximate position in currentTime; zeroed by reset.
   */
  @Volatile
  var timeOffset = 0L

  @Volatile
  var timeBase = 0L

  var audioSelected: Int? = null
  var subtitleSelected: Int? = null

  var currentMedia: CastMediaItem? = null

  private var prepJob: Job? = null
  private var launchJob: Job? = null
  var retryJob: Job? = null
  var timeJob: Job? = null

  var retryCount = 0
  var castReady = false
  var subtitlesStripped = false
  var directHostSupported = false
  // Per-cast flags the session manager clears when a cast starts (reloadPending also by resetFlag).
  @JvmField var reloadRequested = false
  @JvmField var seekPending = false
  @JvmField var finished = false
  @JvmField var reloadPending = false

  @JvmField var displayMode = "contain"
  var subtitleOptions: List<TrackOption> = emptyList()

  private fun note(message: String) { streamSecurity.logSink(message) }

  /**
   * Without stored receiver data, the result is H.264 only, 1920x1080 and level 42, with both HEVC
   * flags false. HEVC needs the receiver's hevc flag with no hevcVeto, and Main10 also needs HEVC,
   * so hevc=true with hevcVeto=true gives an H.264-only set and Main10 false. A UHD receiver
   * raises the limits to 3840x2160 and level 51.
   */
  suspend fun resolveCapabilities(media: CastMediaItem): CastCapabilities {
    val deviceName = media.deviceName ?: "Chromecast"
    val receiver = capabilityStore.getReceiverCapabilities(media.receiverHost)
    if (receiver == null) {
      return CastCapabilities(deviceName, setOf("h264", "avc", "avc1"), setOf("aac", "mp3"), 1920, 1080, 42, false, false)
    }
    val hevc = receiver.hevc && !receiver.hevcVeto
    val uhd = receiver.uhd
    val videoCodecs = mutableSetOf("h264", "avc", "avc1")
    if (hevc) {
      videoCodecs.addAll(setOf("hevc", "h265", "hev1", "hvc1"))
    }
    return CastCapabilities(
      deviceName, videoCodecs, setOf("aac", "mp3"),
      if (uhd) 3840 else 1920, if (uhd) 2160 else 1080, if (uhd) 51 else 42,
      hevc, receiver.hevcMain10 && hevc
    )
  }

  // session-aware time, seconds, not ms.
  fun currentTime(): Double {
    // Takes the larger of the local and the receiver-based positions, both in ms. For example, pos
    // 5000, receiver 3000 and timeOffset 4000 give max(5000, 7000) = 7000, which is returned as
    // 7.0. A negative sum is clamped to 0.
    val pos = positionProvider?.invoke() ?: 0L
    val session = currentMedia?.session
    val result = if (session != null) {
      val client = session.remoteMediaClient
      maxOf(pos, maxOf((client?.approximateStreamPosition ?: 0L) + timeOffset, 0L))
    } else {
      maxOf(pos, 0L)
    }
    return result / 1000.0
  }

  /**
   * Does nothing when no media is current. Earlier jobs are cancelled so only one preparation runs
   * at a time. CancellationException is rethrown so a cancelled run reports no error, while any
   * other failure, including a missing session, ends up in _errorState.
   */
  fun setCastingFlags(isLive24: Boolean, isAvplay: Boolean) {
    val media = currentMedia ?: return
    prepJob?.cancel()
    launchJob?.cancel()
    _pausedState.value = true
    prepJob = scope.launch {
      try {
        startCasting(media, isLive24, isAvplay)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        _errorState.value = e.message ?: e.toString()
      }
    }
  }

  private suspend fun startCasting(media: CastMediaItem, isLive24: Boolean, isAvplay: Boolean) {
    val result = prepareStream(media, isLive24, isAvplay)
    prepareSession(media, result, result.url)
    observeCastState(media, result)
  }

  suspend fun prepareStream(media: CastMediaItem, isLive24: Boolean, isAvplay: Boolean): StreamResult {
    val title = media.title
    val isLive = media.isLive
    // The query is dropped and the path lowercased, so "a/B.M3U8?t=1" is matched as ".m3u8".
    val path = media.source.substringBefore("?").lowercase(Locale.ROOT)
    val kind = if (isLive) StreamKind.LIVE else StreamKind.VIDEO_ON_DEMAND

    // Manifests are handed to the receiver as they are, without probing.
    if (path.endsWith(".m3u8") || path.endsWith(".mpd")) {
      val isHls = path.endsWith(".m3u8")
      val request = StreamRequest(media.source, kind, media.headers, 0.0, title)
      // The probe is built from the URL alone, with zero duration and size and no tracks.
      val probe = ProbeResult(request, if (isHls) "hls" else "dash", 0.0, 0L, media.isLive, !media.isLive, emptyList())
      val capabilities = resolveCapabilities(media)
      val delivery = MediaItemFactory.buildRequest(context, probe, capabilities)
      return StreamResult(
        media.source,
        if (isHls) "application/vnd.apple.mpegurl" else "application/dash+xml",
        media.isLive, 0.0, 0.0, probe, delivery, emptyList()
      )
    }

    val request = StreamRequest(media.source, kind, media.headers, if (isLive) 0.0 else media.duration, title)
    // Only a live stream on a listed host sets this flag. Nothing in this class clears it, so it
    // stays true for later casts on this controller.
    if (!directHostSupported && isLive) {
      if (capabilityStore.isHostListed(Uri.parse(media.source).host)) {
        directHostSupported = true
      }
    }

    val audioOrdinal = audioSelected
    val subtitleOrdinal = subtitleSelected
    val keepSubtitles = !subtitlesStripped
    // Live streams allow 3 attempts and on-demand streams allow 2; the number is handed to
    // streamSecurity through the options.
    val retryLimit = if (media.isLive) 3 else 2
    // A missing capability record counts as level 0 here, so the result is false.
    val receiverCapable = isHostReachable(media.receiverHost)
    // keepSubtitles fills two slots, and the AV-play and 24h-live flags are merged into one.
    val options = StreamOptions(
      audioOrdinal, subtitleOrdinal, null, null, false, keepSubtitles, keepSubtitles,
      retryLimit, 10, 30, receiverCapable, isAvplay || isLive24, null, true, directHostSupported
    )
    // The cached probe may be null, and prepare then has to probe the stream itself.
    var probe = probeStore.loadProbe(media.source, request)
    var retried = false
    // At most one delayed retry happens here. A second failure, or a failure that cannot be
    // retried, either rethrows or falls through to the subtitle-free fallback.
    while (true) {
      val capabilities = resolveCapabilities(media)
      try {
        val result = streamSecurity.prepare(request, capabilities, options, probe)
        val lastOptions = streamSecurity.trackSelection
        // Indices reported by streamSecurity only fill selections the user has not made yet.
        if (lastOptions != null) {
          if (audioSelected == null) {
            audioSelected = lastOptions.audioIndex
          }
          if (subtitleSelected == null) {
            subtitleSelected = lastOptions.subtitleIndex
          }
        }
        probeStore.storeProbe(media.source, result.info)
        return result
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        // A failure with no probe from any source also counts as retryable.
        val retryable = e is TranscodeFailedException ||
          e is TranscodeStalledException ||
          e is StreamUnavailableException ||
          (streamSecurity.streamInfo == null && probe == null)
        if (!retried && retryable) {
          // The probe streamSecurity obtained during the failed attempt is reused so the retry
          // does not probe again.
          probe = streamSecurity.streamInfo ?: probe
          // Single delayed retry before giving up or dropping subtitles.
          delay(15000L)
          retried = true
          continue
        }
        val subtitleFailure = e is TranscodeFailedException || e is TranscodeStalledException
        // Only transcode failures with a subtitle chosen get the fallback, and any other error
        // propagates to setCastingFlags.
        if (!subtitleFailure || options.subtitleIndex == null) {
          throw e
        }
        val lastProbe = streamSecurity.streamInfo
        if (lastProbe != null) {
          probe = lastProbe
        }
        // Fall back to playback without subtitles.
        subtitleSelected = null
        // The flag outlives this cast: later calls set keepSubtitles to false, and prepareSession
        // sends no selected subtitle. reset does not clear it.
        subtitlesStripped = true
        // A snapshot leaves the original options untouched. If this last prepare fails, the error
        // propagates.
        val fallback = options.snapshot()
        fallback.subtitleIndex = null
        fallback.subtitleUrl = null
        fallback.burnSubtitles = false
        fallback.embedSubtitles = false
        fallback.forceSubtitles = false
        val fallbackCapabilities = resolveCapabilities(media)
        return streamSecurity.prepare(request, fallbackCapabilities, fallback, probe)
      }
    }
  }

  /**
   * Returns true when the receiver stored for [host] reports a capability level of 4 or higher.
   */
  suspend fun isHostReachable(host: String?): Boolean {
    val caps = capabilityStore.getReceiverCapabilities(host)
    return (caps?.receiverVersion ?: 0) >= 4
  }

  fun prepareSession(media: CastMediaItem, result: StreamResult, url: String) {
    // A null session throws here, and setCastingFlags reports that in _errorState.
    val session = media.session!!
    val client = session.remoteMediaClient
    if (client == null) {
      _errorState.value = context.getString(R.string.cast_engine_no_media_client)
      return
    }

    val meta = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
    meta.putString(MediaMetadata.KEY_TITLE, media.title)

    val image = media.image?.takeIf { !it.isBlank() }
    if (image != null) {
      meta.addImage(WebImage(Uri.parse(image)))
    }

    // Any format other than DIRECT counts as transcoded, which changes the timeline fields and the
    // start position below.
    val transcoded = result.urls.format != StreamFormat.DIRECT

    val audioTracksArray = JSONArray()
    val audioState = streamSecurity.streamState
    // renditionIndex is the position in audioOrdinals. Tracks missing from the probe get a 1-based
    // name, so ordinal 0 becomes "Piste 1", and a JSON null language.
    audioState.audioOrdinals.forEachIndexed { index, ordinal ->
      val track = result.info.audioTracks().firstOrNull { it.ordinal == ordinal }
      audioTracksArray.put(JSONObject()
        .put("ordinal", ordinal)
        .put("name", track?.displayName ?: "Piste ${ordinal + 1}")
        .put("language", track?.language ?: JSONObject.NULL)
        .put("renditionIndex", index))
    }

    val subtitleTracksArray = JSONArray()
    for (track in result.subtitles) {
      subtitleTracksArray.put(JSONObject()
        .put("ordinal", track.ordinal)
        .put("name", track.name)
        .put("contentUrl", track.contentUrl))
    }

    // The user's audio choice wins over the stream state's index. The label is "AUTO" when no
    // probed track matches.
    val audioOrdinal = audioSelected ?: audioState.audioIndex
    val audioTrack = result.info.audioTracks().firstOrNull { audioOrdinal != null && it.ordinal == audioOrdinal }
    val audioLabel = audioTrack?.displayName

    val videoTrack = result.info.videoTracks().firstOrNull()
    // Without a video track this is the uppercased container, e.g. "mp4" becomes "MP4". Otherwise
    // it is "HLS · 1080p", or just "HLS" when the height is 0.
    val subtitleText = if (videoTrack == null) {
      result.info.container.uppercase(Locale.ROOT)
    } else {
      val height = videoTrack.height
      listOf("HLS", if (height > 0) "${height}p" else "")
        .filter { it.isNotEmpty() }
        .joinToString(" \u00b7 ")
    }

    val titanObj = JSONObject()
      .put("title", media.title)
      .put("subtitle", subtitleText)
      .put("audioLabel", audioLabel ?: "AUTO")
      .put("appearance", JSONObject())
      .put("strings", JSONObject().put("language", Locale.getDefault().toLanguageTag()))
      .put("displayMode", displayMode)
      .put("subtitleTracks", subtitleTracksArray)
      .put("audioTracks", audioTracksArray)

    // A stripped-subtitle cast always sends JSON null, even if an index is still selected.
    val subtitleOnLoad: Any = subtitleSelected?.takeIf { !subtitlesStripped } ?: JSONObject.NULL
    titanObj.put("selectedSubtitleOrdinal", subtitleOnLoad)
      .put("subtitleDelay", 0.0)
      .put("timelineOffset", result.addStartOffset)
      .put("subtitleTimesAbsolute", transcoded && result.addStartOffset > 0.0)
      .put("mediaDuration", result.durationSeconds)
      .put("generatedVOD", transcoded && !result.isLive)

    val streamType = if (result.isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED
    val customData = JSONObject().put("titan", titanObj)
    val info = MediaInfo.Builder(url)
      .setStreamType(streamType)
      .setContentType(result.mimeType)
      .setMetadata(meta)
      .setCustomData(customData)
      .build()

    // -1 is passed for transcoded or live streams. A direct on-demand stream starts at
    // media.duration seconds converted to ms, e.g. 90.5 becomes 90500.
    var startMs = -1L
    if (!transcoded && !result.isLive) {
      val start = media.duration
      if (start > 0.0) {
        startMs = (start * 1000.0).toLong()
      }
    }

    streamSecurity.copyTrackList()
    val liveSession = streamSecurity.localServer
    if (liveSession != null) {
      // Waits until no other thread holds the live session lock.
      synchronized(liveSession.lock) {}
    }
    // Autoplay starts playback once loaded. The outcome is handled by LoadResultCallback, not
    // here.
    client.load(
      MediaLoadRequestData.Builder()
        .setMediaInfo(info)
        .setAutoplay(true)
        .setCurrentTime(startMs)
        .build()
    ).setResultCallback(LoadResultCallback())
  }

  fun observeCastState(media: CastMediaItem, result: StreamResult) {
    // Direct streams get no refresh job, and any earlier refresh job is cancelled before a new one
    // starts.
    if (result.urls.format != StreamFormat.DIRECT) {
      launchJob?.cancel()
      launchJob = scope.launch { scheduleRefresh(media, result) }
    }
  }

  private suspend fun scheduleRefresh(media: CastMediaItem, result: StreamResult) {
  }

  /**
   * Jobs are cancelled first so no running preparation writes state after it has been cleared. The
   * track snapshot is taken before resetSession(true) runs.
   */
  fun reset() {
    prepJob?.cancel()
    prepJob = null
    launchJob?.cancel()
    launchJob = null
    retryJob?.cancel()
    retryJob = null
    timeJob?.cancel()
    timeJob = null
    streamSecurity.statusSink = null

    // Remember the track selection of the last probed stream.
    val probe = streamSecurity.streamInfo
    if (probe != null) {
      val audioOrdinal = audioSelected ?: streamSecurity.streamState.audioIndex
      val audioTrack = probe.audioTracks().firstOrNull { audioOrdinal != null && it.ordinal == audioOrdinal }
      savedAudioTrack = audioTrack?.let { TrackOption(it.ordinal, it.language, it.codec, it.isDefault) }
      // All probed subtitle tracks are kept as options, while the saved subtitle is only the one
      // whose ordinal is still selected, or null.
      subtitleOptions = probe.subtitleTracks().map { TrackOption(it.ordinal, it.language, it.codec, it.isDefault) }
      val subtitleOrdinal = subtitleSelected
      savedSubtitleTrack = if (subtitleOrdinal != null) {
        subtitleOptions.firstOrNull { it.ordinal == subtitleOrdinal }
      } else {
        null
      }
      // Set only when a probe existed, so a reset before any probe leaves the earlier saved tracks
      // as they were.
      hasSavedTracks = true
    }

    // currentMedia becomes null here, so a later setCastingFlags does nothing until new media is
    // set.
    streamSecurity.resetSession(true)
    currentMedia = null
    _castingState.value = false
    _pausedState.value = false
    pendingPosition = null
    timeOffset = 0L
    timeBase = 0L
    // Stopping CastEngineService happens last, after all cast state has been cleared.
    context.stopService(Intent(context, CastEngineService::class.java))
  }

  companion object {
    @JvmField
    val RETRY_DELAYS_MS: List<Long> = listOf(8000L, 20000L)
  }
}
