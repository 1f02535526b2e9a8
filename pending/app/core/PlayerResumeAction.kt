/*
 * Restarts playback of the current media id when allowed. execute bails out unless a media id is
 * present, the controller is not loading and contentFlow holds no string. It then asks
 * reader.canPlay with the account of the row in positionFlow. On approval it resets the state
 * holders, cancels any pending job, stamps the time and sends the media id to the player.
 */
package app.core

import android.os.SystemClock
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import app.core.w15
import app.core.xv2
import app.core.xy3
import app.core.Channel2 as ChannelRow

class PlayerResumeAction(
    private val mediaIdFlow: MutableValue<Any?>,
    private val sessionController: ChannelViewModel,
    private val reader: MultiscreenWarningViewModel,
    private val exoPlayer: ExoPlayer,
    private val contentFlow: MutableValue<Any?>,
    private val positionFlow: MutableValue<Any?>,
    private val seekFlow: MutableValue<Any?>,
    private val durationFlow: MutableValue<Any?>,
    private val trackFlow: MutableValue<Any?>,
    private val scopeFlow: IntValueState,
    private val speedFlow: IntValueState,
    private val pendingIdSource: MutableValue<Any?>,
    private val muteFlow: MutableValue<Any?>,
) {

    suspend fun execute() {
        val mediaId = mediaIdFlow.getValue() as String?
        if (mediaId == null || sessionController.isLoading() || (contentFlow.getValue() as String?) != null) {
            return
        }
        // With no row the account id is -1, which is still passed to canPlay.
        val row = positionFlow.getValue() as ChannelRow?
        val accountId = row?.accountId ?: -1L
        if (reader.canPlay(accountId)) {
            // Count the start only once
            if (!(seekFlow.getValue() as Boolean)) {
                // The flag is set before counting and is not cleared here, so later calls skip the
                // increment.
                seekFlow.setValue(true)
                reader.tracker.startCount.incrementAndGet()
            }
            durationFlow.setValue(null)
            trackFlow.setValue(true)
            (scopeFlow as IntValueStateImpl).setIntValue(0)
            (speedFlow as IntValueStateImpl).setIntValue(0)
            val pending = pendingIdSource.getValue() as Job?
            pending?.cancel(null)
            pendingIdSource.setValue(null)
            muteFlow.setValue(SystemClock.elapsedRealtime())
            // Restart playback with the current media id
            val player = exoPlayer as xv2
            player.K1()
            player.m0()
            player.j(xy3.u(w15.b(mediaId)))
            player.b()
            player.D(true)
        }
    }
}
