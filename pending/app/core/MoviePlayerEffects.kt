package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * MoviePlayerScreen's (PlayerUtils5) effects over its view model (PlayerViewModel), as the screen launches them
 * (LaunchedEffect blocks; their case number as the screen passes it).
 */

/**
 * Case 22, keyed on readiness and the seek target (PlayerViewModel.B): once the player is ready, the stored
 * position is sought once (the applied flag, reset with the player key, keeps it to one seek); 0 means none.
 */
class x9(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val readyState: MutableState<Any?>,
    private val seekTargetState: MutableState<Any?>,
    private val seekAppliedState: MutableState<Any?>,
    private val vm: PlayerViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (readyState.value != true || seekAppliedState.value == true) return
        val target = (seekTargetState.value as? Number)?.toLong() ?: 0L
        if (target <= 0L) return
        vm.seekTo(target)
        seekAppliedState.value = true
    }
}

/**
 * Case 16, launched once: waits until the screen's player reports itself ready (mpv created, a file loaded) and
 * marks the screen ready, which the seek, subtitle and track effects wait for.
 */
class di3(
    private val kind: Int,
    private val vm: PlayerViewModel,
    private val readyState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && readyState.value != true) {
            if (vm.player?.isReady() == true) {
                readyState.value = true
                return
            }
            delay(250L)
        }
    }
}
