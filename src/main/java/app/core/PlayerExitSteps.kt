package app.core

/*
 * What the players' exit paths (MpvPlaybackCheck, PlayerExitSync) ask of the watch history and of an episode,
 * under the names they call.
 */

/** The MPV series player's watch history. */
val PlayerViewModel2.history: WatchHistoryManager get() = watchHistory

/** The episode's id as the watch history keys it ("0" without one). */
fun Episode.id(): String = episodeIdOrZero

/** A playback too short to keep: the history only moves to [itemId] as its current item, no progress is saved. */
suspend fun WatchHistoryManager.removeCurrentItem(itemId: String) = setCurrentItem(itemId)

/** Keeps [itemId] as the history's current item (a playback too short for its progress to be saved). */
suspend fun WatchHistoryManager.saveCurrentItem(itemId: String) = setCurrentItem(itemId)

/** Saves an episode's progress (see [WatchHistoryManager.saveProgress]); [accountId] is the account it belongs to. */
suspend fun WatchHistoryManager.save(series: Series, episode: Episode, pos: Long, dur: Long, isFinished: Boolean, cmd: String?,
    accountId: Long?) = saveProgress(series, episode, pos, dur, isFinished, cmd, accountId)

/** Saves an episode's progress as the series player's exit names it ([resumePosition] in the account's place). */
suspend fun WatchHistoryManager.saveProgress(series: Series, episode: Episode, pos: Long, dur: Long, isFinished: Boolean,
    cmd: String? = null, resumePosition: Long?) = saveProgress(series, episode, pos, dur, isFinished, cmd, accountId = resumePosition)
