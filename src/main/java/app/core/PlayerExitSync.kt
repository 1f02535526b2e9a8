/*
 * Runs one of four exit or sync actions, chosen by kind. It can be called directly or launched as
 * a coroutine block, in which case the scope is ignored. The untyped source, target and player
 * fields are cast differently for each kind. Kinds 0 and 2 use a SettingsViewModel plus a Boolean
 * callback that receives the sync outcome. Kind 1 and every other value use an episode, a series
 * and a view model whose watch history is written. The sync flag picks which repository call runs
 * in the settings cases, and it is passed to saveProgress in the episode cases.
 */
package app.core

import android.util.Log
import kotlin.Unit
import app.core.Episode as Episode2

class PlayerExitSync(
    val kind: Int,
    val source: Any?,
    val target: Any?,
    val durationMs: Long, val sync: Boolean, val startTimeMs: Long, val player: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the series players' dispose paths create (a coroutine block; completion unused). */
    constructor(durationMs: Long, player: Any?, source: Any?, sync: Boolean, target: Any?, startTimeMs: Long, completion: Any?,
        kind: Int) : this(kind, source, target, durationMs, sync, startTimeMs, player)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Kinds 0 and 2 keep the view model and the callback in swapped fields (target and source for
     * 0, source and target for 2), so a caller must fill them to match the kind.
     */
    suspend operator fun invoke(): Unit = when (kind) {
        0 -> fetchChannelSync()
        1 -> seriesPlayerExit()
        2 -> settingsExit()
        else -> seriesDetailExit()
    }

    private suspend fun fetchChannelSync() {
        val settingsViewModel = target as SettingsViewModel
        val result = runCatching {
            if (sync) {
                // runCatching turns a throw from either call into false through getOrDefault, so
                // the callback is still invoked.
                settingsViewModel.session.refreshIfStale(durationMs, startTimeMs)
            } else {
                settingsViewModel.session.checkAndSyncEpg(durationMs, startTimeMs)
            }
        }
        (source as (Boolean) -> Unit)(result.getOrDefault(false))
    }

    private suspend fun seriesPlayerExit() {
        val episode = source as Episode2
        val viewModel = player as SeriesPlayerViewModel
        try {
            // Under 15 seconds (for example, 9_000 ms) only the episode id is stored as the
            // current item and no progress is saved. At 15_000 ms or more, full progress is saved
            // with the view model's resume position.
            if (durationMs < 15_000L) {
                viewModel.watchHistory.saveCurrentItem(episode.episodeIdOrZero)
                return
            }
            val series = target as Series
            val pos = viewModel.resumePosition
            if (sync) {
                viewModel.watchHistory.saveProgress(series, episode, durationMs, startTimeMs, true, resumePosition = pos)
                Log.d("SeriesPlayerVM", "\u2601\ufe0f Exit sync (>=5min) envoy\u00e9e au cloud")
            } else {
                viewModel.watchHistory.saveProgress(series, episode, durationMs, startTimeMs, false, resumePosition = pos)
                Log.d("SeriesPlayerVM", "\ud83d\udcbe Exit local only (<5min)")
            }
        } catch (e: Exception) {
            Log.e("SeriesPlayerVM", "\u274c Erreur onPlayerExit: ${e.message}", e)
        }
    }

    private suspend fun settingsExit() {
        val settingsViewModel2 = source as SettingsViewModel
        // If flag 115 does not resolve to Allowed, the callback gets false and neither repository
        // call is made.
        if (settingsViewModel2.featureFlags.resolve(115) !is Allowed) {
            (target as (Boolean) -> Unit).invoke(false)
            return
        }

        val result = runCatching {
            if (sync) {
                settingsViewModel2.playlistRepository.refreshIfStale(durationMs, startTimeMs)
            } else {
                settingsViewModel2.playlistRepository.checkAndSyncEpg(durationMs, startTimeMs)
            }
        }
        (target as (Boolean) -> Unit).invoke(result.getOrDefault(false))
    }

    private suspend fun seriesDetailExit() {
        val episode = source as Episode2
        val viewModel = player as SeriesDetailSync
        try {
            if (durationMs < 15_000L) {
                viewModel.watchHistory.saveCurrentItem(episode.episodeIdOrZero)
                return
            }
            val series = target as Series
            val pos = viewModel.resumeTimestamp
            if (sync) {
                // Follows the same 15-second split as the series player path, but passes the fixed
                // string "vlc" and reads resumeTimestamp from SeriesDetailSync.
                viewModel.watchHistory.saveProgress(series, episode, durationMs, startTimeMs, true, "vlc", pos)
            } else {
                viewModel.watchHistory.saveProgress(series, episode, durationMs, startTimeMs, false, "vlc", pos)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
