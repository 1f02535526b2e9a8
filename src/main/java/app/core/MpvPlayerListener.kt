package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What PlayerViewModel's MPV player reports, kept in the view model's state (written for PlayerViewModel, whose
 * read-only flows are views of its own MutableStateFlows): position and duration, pause, buffering.
 */
class MpvPlayerListener(private val owner: PlayerViewModel) : PlayerListener {
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableStateFlow<*>.put(value: T) {
        (this as MutableStateFlow<T>).value = value
    }

    override fun onPosition(positionMs: Long) {
        owner.lastPosition = positionMs
        (owner.currentPosition as MutableStateFlow<*>).put(positionMs)
    }

    override fun onDuration(durationMs: Long) {
        (owner.totalDuration as MutableStateFlow<*>).put(durationMs)
    }

    override fun onPauseChanged(paused: Boolean) {
        (owner.playWhenReady as MutableStateFlow<*>).put(!paused)
    }

    override fun onBuffering(buffering: Boolean) {
        (owner.isLoading as MutableStateFlow<*>).put(buffering)
    }

    override fun onEnded() {
        (owner.playWhenReady as MutableStateFlow<*>).put(false)
    }
}
