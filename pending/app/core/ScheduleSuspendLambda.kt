/*
 * Runs one of three SeriesDetailsViewModel actions picked by caseIndex: 0 calls loader.load, 1
 * launches a PrefetchTaskItem for the current selection on the playback repository's dispatcher,
 * any other value toggles the selected id's SERIES entry and flips toggleState.
 */
package app.core

import kotlin.Unit

class ScheduleSuspendLambda(
    val caseIndex: Int,
    val owner: SeriesDetailsViewModel,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (caseIndex == 0) {
            owner.loader.load()
            return Unit
        } else if (caseIndex == 1) {
            val x = owner.selection
            if (x != null) {
                val v = x.index()
                val d = owner.playbackRepository
                val w = owner.seriesId
                CoroutineLauncher.runOn(d.dispatcher, PrefetchTaskItem(d, w, v, null))
            }
            return Unit
        } else {
            val value = owner.selectedIdState.value
            // Without a selected id nothing is toggled.
            if (value == null) {
                return Unit
            }
            val v = value
            val a2 = owner.repository
            val w = owner.seriesId
            a2.store.toggleEntry("SERIES", v, w)
            owner.toggleState.value = !owner.toggleState.value
            return Unit
        }
    }
}
