/*
 * Records viewing progress for one user and day through any of three player controllers, runs an
 * optional count fetch before a callback, and limits avatar changes per day in stored preferences.
 * The userId and day given at construction are shared by every report and by the avatar counter,
 * while runSync takes its own user and day values as arguments.
 */
package app.core

import kotlin.Unit

class PlaybackReportJob(
    private val userId: Long,
    private val day: Long,
) {

    suspend fun runSync(action: () -> Unit, settings: SettingsViewModel, userIdValue: Long, dayValue: Long) {
        try {
            val session = settings.session
            // The fetched count is not used here; the call only happens when this flag is enabled.
            if (session.flags.isEnabled(115)) {
                session.repository.fetchCount(userIdValue, dayValue)
            }
        } catch (e: Throwable) {
        }
        // Runs whether or not the sync failed
        action()
    }

    suspend fun reportPlayback(player: MpvPlayerController, series: Series, episode: Episode2) {
        try {
            // The position is read from the controller at the moment of the call.
            player.watchHistory.saveProgress(series, episode, userId, day, source = "mpv", position = player.playbackPosition)
        } catch (e: Exception) {
            e.message
        }
    }

    suspend fun reportExo(player: ExoPlayerController, series: Series, episode: Episode2) {
        try {
            player.watchHistory.saveProgress(series, episode, userId, day, source = "exo", position = player.playbackPosition)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Example with limit 3: if the stored day equals day and the stored count is 2, it writes day
     * and 3 and marks the cache changed; the next call reads 3 and writes nothing. A different
     * stored day restarts the count at 0, so the first write stores 1.
     */
    suspend fun countAvatarChange(prefs: Preferences, limit: Int, cache: CacheKeys) {
        val dayKey = StringBuilders.buildKey(userId, "avatar_change_day_")
        val lastDay = (prefs.get2(TextKey(dayKey)) as Long?) ?: 0L
        // The stored count only applies to the current day
        val count = if (lastDay == day) {
            val countKey = StringBuilders.buildKey(userId, "avatar_change_count_")
            (prefs.get2(TextKey(countKey)) as Long?) ?: 0L
        } else 0L
        if (count < limit) {
            val dayKeyWrite = StringBuilders.buildKey(userId, "avatar_change_day_")
            prefs.put(TextKey(dayKeyWrite), day)
            val countWrite = "avatar_change_count_" + userId
            prefs.put(TextKey(countWrite), count + 1L)
            cache.changed = true
        }
    }

    suspend fun reportVlc(player: VlcPlayerController, series: Series, episode: Episode2) {
        try {
            player.watchHistory.saveProgress(series, episode, userId, day, source = "vlc", position = player.playbackPosition)
        } catch (e: Exception) {
            e.message
        }
    }
}
