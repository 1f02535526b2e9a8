/*
 * Runs one of four view-model jobs chosen by runner. Two of them pass a flow to a StatusCollector
 * tagged 0 or 1, one loads the episode store with an empty list, and any other value syncs the
 * audio delay.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class SyncRunner(
    private val runner: Int,
    private val rootView: VlcPlayerViewModel2
) : suspend (CoroutineScope) -> Unit {
    constructor(runner: Int, completion: Any?, rootView: VlcPlayerViewModel2) : this(runner, rootView)

    override suspend fun invoke(scope: CoroutineScope) {
        when (runner) {
            0 -> {
                rootView.session.observe(283).collect(StatusCollector(rootView, 0))
            }
            1 -> {
                try {
                    rootView.appSettings.changes.collect(StatusCollector(rootView, 1))
                } catch (e: Exception) {
                }
            }
            2 -> rootView.episodeStore.load(emptyList())
            else -> syncAudioDelay(rootView, rootView.appSettings)
        }
    }
}
