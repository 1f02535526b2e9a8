// The download row's actions (ContentScreen variant 2): the four per type and a recording's stop on DownloadsViewModel, and its play actions.
package app.core

class DownloadActionLambda(private val controller: DownloadsViewModel, private val download: DownloadEntity, private val kind: Int) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0, 1, 9 -> controller.pause(download.id)
        2, 3, 6, 7, 10, 11 -> controller.retry(download.id)
        5 -> controller.stopRecording(download.id)
        else -> controller.delete(download.id)
    }
}

/** An episode played offline: the list keeps the row as its scroll target, then the series player opens (series, season, episode, account). */
class EpisodePlayLambda(private val download: DownloadEntity, private val onPlay: Function4<Any?, Any?, Any?, Any?, Any?>, private val season: Int,
    private val episode: Int, private val state: MutableValue) : Function0<Unit> {
    override fun invoke() {
        state.value = download.id
        onPlay.invoke(download.contentId, season, episode, download.accountId)
    }
}

/** A film played offline (kind 21): the movie player opens (film, container extension, account). */
class TripleLambda(private val download: Any?, private val onPlay: Any?, private val state: Any?, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val d = download as DownloadEntity
        (state as MutableValue).value = d.id
        (onPlay as Function3<Any?, Any?, Any?, Any?>).invoke(d.contentId, d.containerExtension, d.accountId)
    }
}

/** A recording or replay played (kind 6): the replay player opens (stream, start and end in epoch ms as its route reads them, from the row's
 *  start in seconds and length in minutes, channel title, account). */
class FiveArgLambda(private val download: DownloadEntity, private val onPlay: Function5<Any?, Any?, Any?, Any?, Any?, Any?>, private val time: Long?,
    private val minutes: Int?, private val state: MutableValue, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = download.id
        onPlay.invoke(download.contentId, time!! * 1000L, (time + minutes!! * 60L) * 1000L, download.title, download.accountId)
    }
}
