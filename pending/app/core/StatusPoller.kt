/*
 * Polls a view model for track availability and copies the result into two Compose states. poll()
 * first checks source according to kind. It then calls statusOf on subject once a second and
 * writes the pair into flagA and flagB, stopping after six rounds. The kind must match subject's
 * concrete type, because statusOf casts by kind.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import androidx.lifecycle.ViewModel as CloseableViewModel

class StatusPoller(
    private val kind: Int,
    private val source: MutableState<*>,
    private val flagA: MutableState<Boolean>,
    private val flagB: MutableState<Boolean>,
    private val subject: CloseableViewModel,
) {
    suspend fun poll() {
        val limit = 6
        when (kind) {
            0 -> if (source.value == null) return
            // Kind 3 clears both flags before the loop, so earlier values are gone during the
            // first one-second wait.
            3 -> if (source.value == null) return else {
                flagA.value = false
                flagB.value = false
            }
            else -> if (!(source.value as Boolean)) return
        }

        // Refresh both flags once a second, a fixed number of times
        var count = 0
        while (true) {
            delay(1000L)
            val (first, second) = subject.statusOf()
            flagA.value = first
            flagB.value = second
            // With pre-increment, count reaches 6 on the sixth round and the method returns,
            // giving six refreshes over about six seconds.
            if (!(++count < limit)) return
        }
    }

    /**
     * first is true when there are two or more audio tracks, and second when there is at least one
     * subtitle track; for example, one audio and zero subtitles gives false to false.
     */
    private fun CloseableViewModel.statusOf(): Pair<Boolean, Boolean> = when (kind) {
        0 -> (this as ProviderSource).let { (it.audioTracks().size > 1) to (it.subtitleTracks().size > 0) }
        1 -> (this as PlayerViewModel).let { (it.audioTracks().size > 1) to (it.subtitleTracks().size > 0) }
        2 -> (this as MpvPlayerViewModel).let { (it.audioTracks().size > 1) to (it.subtitleTracks().size > 0) }
        else -> (this as PlayerViewModel2).let { (it.audioTracks().size > 1) to (it.subtitleTracks().size > 0) }
    }
}
