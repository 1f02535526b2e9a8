package app.core

import android.content.Context
import android.widget.Toast
import tv.iptvtitan.app.R
import app.core.RawFunction2 as TwoArgFunction

class StalkerPlaybackLauncher(
    private val kind: Int,
    private val repo: SeriesDetailsViewModel,
    private val portalId: Int,
    private val onResolved: TwoArgFunction,
    private val context: Context,
    private val loadingState: MutableValue,
) {
    /**
     * kind 0 resolves a show, otherwise an episode; the loading flag is cleared in finally even on
     * failure or cancellation.
     */
    suspend fun run() {
        try {
            val resolved: ObjectPair<*, *>? =
                if (kind == 0) repo.resolveShowId(portalId)
                else repo.resolveEpisodeId(portalId)
            var target: Int? = null
            // Fallback lookups run only when direct resolution finds nothing; a fallback hit
            // passes -1L as the second value.
            if (resolved == null) {
                target =
                    if (kind == 0) {
                        repo.remoteSource.resolveByTitles(
                            portalId,
                            repo.getTitleCandidates(portalId),
                        )
                    } else {
                        repo.observeEpisode(portalId)
                    }
            }
            when {
                resolved != null -> onResolved.invoke(resolved.first, resolved.second)
                target != null -> onResolved.invoke(target, -1L)
                else -> Toast.makeText(
                    context,
                    context.getString(R.string.stalker_content_not_available),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } finally {
            loadingState.value = false
        }
    }
}
