package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The movie player on ExoPlayer: the movie playing, where it was saved last, the account its exit saves under,
 * the external subtitle chosen, and, while the movie plays on a cast receiver, the receiver's position and
 * duration (the screen saves those instead of the local player's). Progress goes to the watch history; the movie's
 * record and stream address come from the movie repository ([movies]).
 */
class PlayerViewModel3(
    @JvmField val context: Context,
    @JvmField val repository: WatchHistoryManager,
    @JvmField val movies: FlowController,
) : ViewModel() {

    @JvmField var playbackInfo: Movie? = null
    /** The position saved for the movie when it was opened (ms). */
    @JvmField var savedPosition: Long = 0L
    /** The account the exit save (PlayerExitCoroutine variant 0) stores the movie's progress under: the movie's. */
    @JvmField var lastSeekPosition: Long = 0L
    /** How the movie is played ("exo", "vlc", "mpv", "external"...), as the settings chose. */
    @JvmField var playbackMode: String? = null
    @JvmField val playerConfig = PlayerConfig(SeriesPlayerViewModel.USER_AGENT)

    /** The cast receiver's position and duration, and whether captions show there. */
    @JvmField val brightnessFlow = FlowSlot<Long>(0L)
    @JvmField val qualityFlow = FlowSlot<Long>(0L)
    @JvmField val captionFlow = FlowSlot<Boolean>(false)
    @JvmField val castActive = MutableStateFlow(false)
    /** The external subtitle file chosen ("file:..."), if any. */
    @JvmField val externalSubtitle = MutableStateFlow<String?>(null)

    fun open(movie: Movie, savedPositionMs: Long) {
        playbackInfo = movie
        savedPosition = savedPositionMs
        lastSeekPosition = movie.accountId
    }

    /** True while the movie plays on a cast receiver. */
    fun isFeatureEnabled(): Boolean = castActive.value

    fun reportProgress(subtitleUri: String) {
        externalSubtitle.value = subtitleUri
    }

    /** The screen let go of its player: the cast state is cleared. */
    fun releasePlayer() {
        castActive.value = false
    }
}
