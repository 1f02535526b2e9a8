package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The subtitle search that MediaSelectionCoroutine launches when the title playing changes (in compiled form: a
 * block for CoroutineLauncher.launch): for an episode (store, TMDB id, title, season, episode, the downloaded
 * subtitles by file id, their list) or, by the second constructor (kind 27, IptvSyncRoutine's case of the same
 * launch), for a film (store, TMDB id, title, extra id, ...). The search runs on the store's own scope
 * (ReviewStore.search, under the store's selection key, which the caller has just set).
 */
class RadioCleanupCoroutine private constructor(
    private val store: ReviewStore,
    private val contentId: Int?,
    private val title: String?,
    private val season: Int?,
    private val episode: Int?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(
        store: ReviewStore, contentId: Int?, title: String?, season: Int, episode: Int,
        index: Map<*, *>?, items: List<*>?, completion: Continuation<*>?,
    ) : this(store, contentId, title, season, episode)

    constructor(
        store: ReviewStore, contentId: Number?, title: String?, extraId: Int?,
        index: Map<*, *>?, items: List<*>?, completion: Continuation<*>?, kind: Int,
    ) : this(store, contentId?.toInt(), title, null, null) {
        if (kind != 27) throw IllegalArgumentException("RadioCleanupCoroutine kind $kind")
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        store.search(store.selectionKey, contentId, title, season, episode)
        return Unit
    }
}
