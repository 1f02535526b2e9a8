/*
 * Looks up a saved progress pair for a portal item and hands it to onResolved, or shows a
 * not-available toast. Kind 0 checks local progress and falls back to a remote match by title
 * candidates. Other kinds check remote progress and fall back to observeEpisode. loadingState is
 * set to false when the attempt ends, whether it returns or throws.
 */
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
) : CollectorTask() {
    constructor(repo: SeriesDetailsViewModel, portalId: Int, onResolved: TwoArgFunction, context: Context, loadingState: MutableValue, completion: Any?, kind: Int) : this(kind, repo, portalId, onResolved, context, loadingState)
    override suspend fun run() {
        try {
            val resolved: Pair<*, *>? =
                if (kind == 0) repo.findLocalProgress(portalId)
                else repo.findRemoteProgress(portalId)
            var target: Any? = null
            // The fallback lookup runs only when no saved progress was found.
            if (resolved == null) {
                target =
                    if (kind == 0) {
                        repo.remoteSource.findMatchId(
                            portalId,
                            repo.getTitleCandidates(portalId),
                        )
                    } else {
                        repo.observeEpisode(portalId)
                    }
            }
            when {
                // Saved progress passes both parts of the pair, while a fallback target passes -1L
                // as the second argument. When neither is found, the toast is shown.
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
