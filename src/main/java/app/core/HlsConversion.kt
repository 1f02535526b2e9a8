package app.core

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The cast remux's ffmpeg run (RemoteStreamSession.prepare): the arguments that turn the source into the files the
 * local HLS server serves from the session directory, as the delivery plan (MediaItemFactory) and the chosen options
 * say, and the track list the session publishes from the same choices. The directory then holds master.m3u8 naming
 * one playlist per stream (stream_video.m3u8; stream_audio_<ordinal>.m3u8, audio renditions named audio_<ordinal>
 * in group "audio"), segments seg_<stream>_<n>.ts, or .m4s after init_<stream>.mp4 for fMP4, and, when subtitles
 * are served beside the stream, each text subtitle as subtitle_source_<ordinal>.vtt.
 */
object HlsConversion {

    @JvmStatic
    fun requestConversionPlan(context: Context, urls: StreamUrls, options: LoadOptions, dir: File): Array<String> {
        val info = urls.info
        val spec = info.spec
        val args = mutableListOf("-hide_banner", "-nostdin", "-loglevel", "error", "-y")
        if (spec.userAgent.isNotEmpty()) args += listOf("-user_agent", spec.userAgent)
        val headers = spec.headers.filterKeys { !it.equals("User-Agent", ignoreCase = true) }
        if (headers.isNotEmpty()) args += listOf("-headers", headers.entries.joinToString("") { "${it.key}: ${it.value}\r\n" })
        // A VOD resumes where it was left; a live stream starts at its live edge.
        if (!info.isLive && spec.startSeconds > 0.0) args += listOf("-ss", String.format(Locale.US, "%.3f", spec.startSeconds))
        if (options.copyTimestamps) args += "-copyts"
        args += listOf("-i", spec.url)

        val segmentSeconds = maxOf(options.segmentSeconds, 2)
        val burnt = burntSubtitle(urls, options)
        val variants = mutableListOf<String>()
        val video = urls.video
        if (video != null) {
            val transcode = video.config as? TranscodeVideo
            val scale = transcode?.let { "scale=${it.width}:${it.height}:force_original_aspect_ratio=decrease" }
            if (burnt != null) {
                val chain = listOfNotNull("overlay", scale).joinToString(",")
                args += listOf("-filter_complex", "[0:${video.track.id}][0:${burnt.track.id}]$chain[v]", "-map", "[v]")
            } else {
                args += listOf("-map", "0:${video.track.id}")
                if (scale != null) args += listOf("-vf", scale)
            }
            if (transcode != null || burnt != null) {
                // Segments cut on key frames, one at each segment boundary.
                args += listOf("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p",
                    "-force_key_frames", "expr:gte(t,n_forced*$segmentSeconds)")
            } else {
                args += listOf("-c:v", "copy")
            }
            variants += "v:0,agroup:audio,name:video"
        }
        val defaultAudio = defaultAudioOrdinal(urls, options)
        urls.audioList.forEachIndexed { index, plan ->
            args += listOf("-map", "0:${plan.track.id}")
            if (plan.mode == AudioHandling.COPY) {
                args += listOf("-c:a:$index", "copy")
            } else {
                args += listOf("-c:a:$index", "aac", "-b:a:$index", "192k", "-ac:a:$index", "2")
            }
            val name = "name:audio_${plan.track.ordinal}"
            val isDefault = if (plan.track.ordinal == defaultAudio) ",default:yes" else ""
            variants += if (video != null) "a:$index,agroup:audio,$name$isDefault" else "a:$index,$name"
        }
        val fmp4 = urls.format == StreamFormat.HLS_FMP4
        args += listOf("-f", "hls", "-hls_time", segmentSeconds.toString(),
            "-hls_list_size", if (info.isLive) maxOf(options.playlistSize, 3).toString() else "0",
            "-hls_flags", "independent_segments")
        if (!info.isLive) args += listOf("-hls_playlist_type", "event")
        if (fmp4) {
            args += listOf("-hls_segment_type", "fmp4", "-hls_fmp4_init_filename", "init_%v.mp4")
        } else {
            args += listOf("-hls_segment_type", "mpegts")
        }
        args += listOf("-hls_segment_filename", File(dir, if (fmp4) "seg_%v_%06d.m4s" else "seg_%v_%06d.ts").path,
            "-master_pl_name", "master.m3u8", "-var_stream_map", variants.joinToString(" "), File(dir, "stream_%v.m3u8").path)

        // Text subtitles served beside the stream, each in its own WebVTT file.
        if (options.forceSubtitles) {
            for (plan in urls.subtitleList) {
                if (plan.mode != SubtitleHandling.CONVERT_TO_WEBVTT || plan.track.isImageSubtitle) continue
                args += listOf("-map", "0:${plan.track.id}", "-c:s", "webvtt", "-f", "webvtt",
                    File(dir, "subtitle_source_${plan.track.ordinal}.vtt").path)
            }
        }
        return args.toTypedArray()
    }

    /** The tracks the session serves, from the same plan and options as the ffmpeg run. */
    @JvmStatic
    fun buildTrackSelection(urls: StreamUrls, options: LoadOptions): TrackList {
        val tracks = urls.subtitleList.map { SubtitleTrack(it.track.ordinal, it.mode == SubtitleHandling.BURN_INTO_VIDEO) }
        return TrackList(urls.audioList.map { it.track.ordinal }, defaultAudioOrdinal(urls, options), tracks, burntSubtitle(urls, options) != null)
    }

    /** The chosen audio ordinal when the plan carries it, else the source's default audio track, else the first. */
    private fun defaultAudioOrdinal(urls: StreamUrls, options: LoadOptions): Int? {
        val ordinals = urls.audioList.map { it.track.ordinal }
        return options.audioIndex?.takeIf { it in ordinals }
            ?: (urls.audioList.firstOrNull { it.track.isDefault } ?: urls.audioList.firstOrNull())?.track?.ordinal
    }

    /** The chosen subtitle when it goes into the picture: the plan burns it (image subtitles), or the options ask to. */
    private fun burntSubtitle(urls: StreamUrls, options: LoadOptions): SubtitleTrackPlan? {
        val chosen = options.subtitleIndex ?: return null
        if (urls.video == null) return null
        val plan = urls.subtitleList.firstOrNull { it.track.ordinal == chosen } ?: return null
        return plan.takeIf { it.mode == SubtitleHandling.BURN_INTO_VIDEO || options.burnSubtitles }
    }
}
