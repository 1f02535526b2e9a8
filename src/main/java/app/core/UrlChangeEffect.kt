// The ExoPlayer replay screen's stream effect (PlayerUtils2.PlaybackScreen, keyed on the URL, retry count and remote flag): plays the view model's URL through PlaybackStallWatcher.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts [currentUrl] on [player] from [liveOffset] (when not negative), recording the start in [lastPosition], and
 * watches its frames: two stalls are recovered, the third calls [onUpdate] (the route's fallback engine switch).
 */
class UrlChangeEffect(
    private val currentUrl: Any?,
    private val viewModel: PlayerViewModel4,
    private val player: ExoPlayer,
    private val onUpdate: Function0<Any?>?,
    private val lastPosition: Any?,
    private val liveOffset: Any?,
    completion: Continuation<*>?,
) : LiveEffect(completion) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        val offset = liveOffset as State<Any?>
        PlaybackStallWatcher(mutableStateOf((currentUrl as State<*>).value as String?), viewModel, player, onUpdate?.let { { it.invoke(); Unit } },
            lastPosition as MutableState<Long>, object : State<Long> { override val value get() = (offset.value as Number?)?.toLong() ?: -1L }).run(scope)
    }
}
