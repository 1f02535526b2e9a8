package app.core

import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia

/**
 * The controls of a VLC-engine player as the live-TV screens call them: the libVLC player,
 * seeking now or from a coroutine, play/pause, external subtitles, chapters and the audio and
 * subtitle tracks. VlcPlayerViewModel2 (which names this type PlaybackController) implements it
 * over its libVLC player; PlayerBridge over a host's callbacks, with no libVLC player. Where two
 * names mean one control (spuTracks / tracks, addExternalSubtitle / addSlave), each hands on to
 * the other, so an implementation gives one of them.
 */
interface PlaybackEngine : VlcPlayerWrapper {
    val mediaPlayer: MediaPlayer?

    override fun mediaPlayer(): MediaPlayer? = mediaPlayer

    override fun externalSubtitles(): List<ExternalSubtitle> = externalSubtitles

    override fun addSubtitle(path: String, name: String, select: Boolean) = addExternalSubtitle(path, name, select)

    val time: Long

    fun seekTo(time: Long)

    /** The position, length (-1 while unknown) and play state, as the progress poller reads them. */
    fun position(): Long = time

    fun duration(): Long = mediaPlayer?.length ?: -1L

    fun isPlaying(): Boolean = mediaPlayer?.isPlaying ?: false

    /** Seeks from a coroutine rather than on the caller's thread; here, at once. */
    fun scheduleSeek(time: Long) {
        seekTo(time)
    }

    fun togglePlayPause() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) player.pause() else player.play()
    }

    fun pause() {
        mediaPlayer?.pause()
    }

    fun addExternalSubtitle(url: String, label: String, select: Boolean) {
        addSlave(label, url, select)
    }

    /** Adds a subtitle file to the playing media ([type] is the caller's label for it). */
    fun addSlave(type: String, uri: String, select: Boolean) {
        mediaPlayer?.addSlave(IMedia.Slave.Type.Subtitle, uri, select)
    }

    val externalSubtitles: List<ExternalSubtitle>
        get() = emptyList()

    /** The chapters of the current title. */
    val chapters: List<*>
        get() = mediaPlayer?.getChapters(-1)?.toList() ?: emptyList<Any>()

    val audioTrackCount: Int

    val audioTrack: Int

    fun setAudioTrack(index: Int)

    val spuTrackCount: Int

    val spuTracks: Array<MediaPlayer.TrackDescription>?
        get() = tracks

    val tracks: Array<MediaPlayer.TrackDescription>?
        get() = spuTracks

    val spuTrack: Int

    fun setSpuTrack(index: Int)
}
