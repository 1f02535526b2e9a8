package app.core

import app.core.MpvSteps as AppUtils

internal open class FlowCollectTask constructor(private val owner: MpvPlayerViewModel, private val mode: Int) : CollectorTask() {
    /** The form TaskSuspendLambda launches: (view model, completion, mode). */
    constructor(owner: MpvPlayerViewModel, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(owner, mode)

    override suspend fun run() {
        // Mode 0 stays suspended in collect while updates keep arriving. Any other mode makes one
        // seek call and returns.
        if (mode == 0) {
            val flow = ScopedCallAlt.drop(owner.preferences.updates, 1)
            flow.collect(DelegatingCollector(owner, 12))
        } else {
            val preferences = owner.preferences
            AppUtils.seekToPosition(owner, preferences)
        }
    }
}

/** The subtitle style the screen's settings make, as it changes (the player view model's preferences). */
private val MpvPlayerViewModel.preferences: MpvSubtitlePrefs get() = MpvSubtitlePrefs(this)

class MpvSubtitlePrefs(owner: MpvPlayerViewModel) {
    /** The style each time one of its settings changes (first the style as it is). */
    val updates: kotlinx.coroutines.flow.Flow<ReaderStyle> = kotlinx.coroutines.flow.combine(
        owner.subtitleSize, owner.subtitleColor, owner.subtitleBackground, owner.subtitleEdge, owner.subtitleWeight,
    ) { size, color, background, edge, weight ->
        ReaderStyle(
            textSize = when (size) {
                "small" -> 70
                "large" -> 130
                "extra_large" -> 160
                else -> 100
            },
            bold = weight == "bold",
            textColor = color,
            backgroundColor = background,
            edgeStyle = edge,
        )
    }
}

/** The MPV view model's steps after a video option changed. */
object MpvSteps {
    /** mpv takes a video option by reloading: playback goes on from the position it had. */
    @JvmStatic
    fun seekToPosition(owner: MpvPlayerViewModel, @Suppress("UNUSED_PARAMETER") preferences: MpvSubtitlePrefs) {
        val player = owner.mpvController ?: return
        val position = owner.positionState.value
        if (position > 0L) player.seekTo(position)
    }
}
