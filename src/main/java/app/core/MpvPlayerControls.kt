package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The controls of the MPV player view model (PlayerViewModel, which names this type
 * PlayerInterface): seeking, pause, external subtitles, track choice, subtitle delay, speed and
 * the position as a state.
 */
interface MpvPlayerControls {
    fun seekTo(positionMs: Long)

    fun seekRelative(deltaMs: Long)

    fun pause()

    fun play()

    fun addSubtitle(url: String, label: String?, forced: Boolean)

    fun getSubtitles(): List<ExternalSubtitle>

    fun getTracks(): List<Any>

    fun getAudioTrack(): Int?

    fun getVideoTrack(): Int?

    fun setAudioTrack(id: Int?)

    fun setSubtitleTrack(id: Int?)

    /** The subtitle delay in milliseconds. */
    fun setTimeOffset(milliSeconds: Long)

    /** The speed in thousandths: 1250 plays at 1.25. */
    fun setPlaybackSpeed(speed: Long)

    fun getPosition(): Long

    fun getDuration(): Long

    fun getStateFlow(): StateFlow<Long>
}
