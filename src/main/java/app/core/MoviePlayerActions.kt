package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The movie screen's actions over its view model (PlayerViewModel), one case a number, as PlayerUtils5.MoviePlayerScreen
 * builds them (the series screen's m76 are the same set over its own view model):
 * 0 and 9 give the screen's width and height in pixels (h85.A makes the screen ratio of them);
 * 1-4 are the picture-in-picture window's actions: play, pause, back and forward by the seek step;
 * 5-8 are the same four on the cast session (the cast overlay's CastActions, [jo0]).
 */
class MoviePlayerActions(private val vm: PlayerViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return vm.context.resources.displayMetrics.widthPixels
            9 -> return vm.context.resources.displayMetrics.heightPixels
            1 -> vm.player?.resume()
            2 -> vm.pause()
            3 -> seekBy(-1)
            4 -> seekBy(1)
            5 -> if (vm.streamResolver.playing.value != true) vm.streamResolver.togglePlayback()
            6 -> if (vm.streamResolver.playing.value == true) vm.streamResolver.togglePlayback()
            7 -> castSeekBy(-1)
            8 -> castSeekBy(1)
        }
        return Unit
    }

    /** A step of the stored seek interval (10 seconds when not set) on the local player, back (-1) or forward (1). */
    private fun seekBy(direction: Int) {
        vm.viewModelScope.launch {
            vm.seekRelative(direction * vm.networkClient.seekStepSeconds.first() * 1000L)
        }
    }

    /** The same step on the cast session; a position before the start goes to the start. */
    private fun castSeekBy(direction: Int) {
        vm.viewModelScope.launch {
            val step = direction * vm.networkClient.seekStepSeconds.first() * 1000L
            vm.streamResolver.seekTo((vm.streamResolver.getCurrentPosition() + step).coerceAtLeast(0L))
        }
    }
}
