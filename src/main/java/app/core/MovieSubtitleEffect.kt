package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * MoviePlayerScreen's (PlayerUtils5) case 2 of jv0, keyed on readiness and the movie id (PlayerViewModel.z): once the
 * player is ready, the subtitle files already downloaded for the movie (the review store's cache, "movie_<id>") are
 * added to the player, not chosen, so that its subtitle menu offers them. Comes in with PlayerViewModel.kt.
 */
class jv0(
    private val store: ReviewStore,
    private val vm: PlayerViewModel,
    private val readyState: MutableState<Any?>,
    private val indexState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (readyState.value != true) return
        val id = indexState.value as? Int ?: return
        val known = vm.getSubtitles().map { it.toString() }
        store.holder.itemsFor("movie_$id").forEach { cached ->
            val path = cached.file.absolutePath
            if (known.none { path in it }) vm.addSubtitle(path, cached.language, false)
        }
    }
}
