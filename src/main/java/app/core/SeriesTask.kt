package app.core

/**
 * The series MPV view model's step after a video option changed (TaskSuspendLambda case 22, kind 2): mpv applies a
 * video option by reloading, so playback goes on from the position it had. Other kinds have no caller.
 */
class SeriesTask(private val owner: PlayerViewModel2, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) : CollectorTask() {
    override suspend fun run() {
        if (kind != 2) return
        val position = owner.position.value
        if (owner.player != null && position > 0L) owner.seekTo(position)
    }
}
