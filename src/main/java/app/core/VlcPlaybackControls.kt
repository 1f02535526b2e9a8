package app.core

import org.videolan.libvlc.MediaPlayer

/**
 * The controls of the live-TV VLC view model (VlcPlayerViewModel2, which names this type
 * PlaybackController), as Kotlin properties: the libVLC player, seeking now or from a coroutine,
 * play/pause, external subtitles, and the audio and subtitle tracks.
 */
interface VlcPlaybackControls {
    val mediaPlayer: MediaPlayer?

    val time: Long

    fun seekTo(time: Long)

    /** Seeks from a coroutine rather than on the caller's thread. */
    fun scheduleSeek(time: Long)

    fun togglePlayPause()

    fun addExternalSubtitle(url: String, label: String, select: Boolean)

    val externalSubtitles: List<ExternalSubtitle>

    val audioTrackCount: Int

    val audioTrack: Int

    fun setAudioTrack(index: Int)

    val spuTrackCount: Int

    val spuTracks: Array<MediaPlayer.TrackDescription>?

    val spuTrack: Int

    fun setSpuTrack(index: Int)
}
